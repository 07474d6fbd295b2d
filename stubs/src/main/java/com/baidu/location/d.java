/*
 * Stand-in for the Baidu location SDK's BDLocationListener (obfuscated name com.baidu.location.d).
 */
package com.baidu.location;

public interface d {

	/** onReceiveLocation(BDLocation) */
	void a(BDLocation location);
}
