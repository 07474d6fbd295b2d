package hk.taldazo.vanke.util;

import android.text.TextUtils;

/**
 * 支付宝返回的支付结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

	private final String rawResult;

	private String resultStatus;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	/**
	 * 取出 resultStatus 的值：9000 支付成功，8000 结果确认中，其他为失败
	 */
	public void parse() {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String param : rawResult.split(";")) {
			if (param.startsWith("resultStatus")) {
				resultStatus = param.substring(param.indexOf("={") + 2, param.lastIndexOf("}"));
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
