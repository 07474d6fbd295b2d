/*
 * Stand-in for the Alipay SDK's PayTask (billing). pay() answers unpaid (resultStatus 6001, the
 * user left the payment) unless a test has set another answer with setTestResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static final String UNPAID = "resultStatus={6001};memo={};result={}";

	private static String testResult;

	/** Only tests call this; null restores the unpaid answer. */
	public static void setTestResult(String result) {
		testResult = result;
	}

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return testResult != null ? testResult : UNPAID;
	}
}
