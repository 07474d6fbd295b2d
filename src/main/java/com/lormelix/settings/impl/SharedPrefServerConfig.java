/*
 * Server settings read from the app's private "im_setting" preferences; each one falls back to a
 * value from the app's resources when its key is unset.
 */
package com.lormelix.settings.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormelix.config.ServerConfig;

import hk.taldazo.im.R;

public final class SharedPrefServerConfig implements ServerConfig {

	protected final SharedPreferences prefs;
	protected final Context context;
	private final String PREFS_NAME = "im_setting";
	
	public SharedPrefServerConfig(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
	
	private String getResourceString(int id) {
		String string = context.getResources().getString(id);
		return string;
	}
	
	/**
	 * The resource default is looked up on every call, even when the preference is already set.
	 */
	private String getStringOrResource(String key, int resourceID) {
		String defaultString = getResourceString(resourceID);
		return prefs.getString(key, defaultString);
	}
	
	@Override
    public final String getXmppServer() {
		return getStringOrResource("configuration_im_xmppserver", R.id.default_im_server);
	}

	@Override
    public final int getXmppServerPort() {
		// An empty resource string gives a default port of 0, and "8080" gives 8080; non-numeric
		// text throws NumberFormatException before the preference is read. The stored preference
		// must be an int, not a string.
		String sPort = getResourceString(R.id.default_im_serverport);
		int defaultPort = TextUtils.isEmpty(sPort) ? 0 : Integer.parseInt(sPort);
		return prefs.getInt("configuration_im_xmppserverport", defaultPort);
	}

	@Override
    public final String getHttpServer() {
		return getStringOrResource("configuration_im_httpserver", R.id.default_im_httpserverbase);
	}
}
