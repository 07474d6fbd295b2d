/*
 * Stand-in for the Baidu location SDK's LocationClient (obfuscated name com.baidu.location.i), a
 * device service. It keeps the listener and option; start() delivers nothing unless a test has set
 * a location with setTestLocation, which then reaches the listener on the main thread unless
 * stop() came first.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {

	private static BDLocation testLocation;

	private d listener;
	private n option;
	private boolean started;

	/** Only tests call this. */
	public static void setTestLocation(BDLocation location) {
		testLocation = location;
	}

	public i(Context context) {
	}

	/** registerLocationListener(BDLocationListener) */
	public void b(d listener) {
		this.listener = listener;
	}

	/** setLocOption(LocationClientOption) */
	public void a(n option) {
		this.option = option;
	}

	/** start() */
	public void b() {
		started = true;
		final BDLocation location = testLocation;
		if (location != null && listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (started) {
						listener.a(location);
					}
				}
			});
		}
	}

	/** stop() */
	public void c() {
		started = false;
	}
}
