/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which the app calls under
 * its obfuscated name com.e.a.f. Only the members the app calls; each does nothing and nothing is
 * sent anywhere.
 */
package com.e.a;

import android.content.Context;

import java.util.Map;

public final class f {

	/** openActivityDurationTrack(false): the activities report their pages themselves. */
	public static void a() {
	}

	/** onPause(Context) */
	public static void a(Context context) {
	}

	/** onResume(Context) */
	public static void b(Context context) {
	}

	/** onPageStart(String) */
	public static void a(String page) {
	}

	/** onPageEnd(String) */
	public static void b(String page) {
	}

	/** onEvent(Context, String, Map) */
	public static void a(Context context, String eventId, Map<String, String> values) {
	}
}
