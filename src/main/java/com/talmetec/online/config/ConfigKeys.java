/*
 * Holds three fixed string keys, plus a task reference and a listener reference that both start as
 * null.
 */
package com.talmetec.online.config;

public final class ConfigKeys {
	private final String lastConfigTimeKey = "last_config_time";// 最后配置时间key
	private final String reportPolicyKey = "report_policy";// 上报规则key
	private final String onlineConfigKey = "online_config";// 在线参数配置key
	private ConfigTask configTask = null;

	private ConfigListener configListener = null;
}
