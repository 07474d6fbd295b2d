package com.lormelix.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用与设备信息，随即时通讯登录与请求头发送
 */
public final class AppUtils {

	/**
	 * 设备信息(JSON)：设备号、型号、系统版本
	 */
	public static String getDeviceInfo(Context context) {
		JSONObject info = new JSONObject();
		try {
			info.put("device_id", DeviceUtil.getDeviceId(context));
			info.put("model", Build.MODEL);
			info.put("os_version", Build.VERSION.RELEASE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}

	/**
	 * 应用的版本名，取不到时为空串
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
