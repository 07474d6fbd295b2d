/*
 * Static helpers for the HTTP code: a per-device identifier, a shared hostname verifier that
 * accepts every host, and a ten-slot header array whose entries start null.
 */
package com.lormelix.http;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;

import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

public final class DeviceUtil {
	private static boolean initialized = false;
	private static boolean loaded = false;
	private static JSONObject cachedInfo = null;
	public static BasicHeader defaultHeaders[] = new BasicHeader[10];
	public static HostnameVerifier allowAllHostnameVerifier = new AllowAllHostnameVerifier();

	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Prefers the telephony device id; when there is no telephony service, or the id is null
		// or empty, it falls back to the secure-settings Android ID.
		if (tm != null && !TextUtils.isEmpty(tm.getDeviceId())) 
			return tm.getDeviceId();
		else
			return  Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);		
	}
}
