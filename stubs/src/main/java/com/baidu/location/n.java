/*
 * Stand-in for the Baidu location SDK's LocationClientOption (obfuscated name com.baidu.location.n):
 * keeps the options the app sets.
 */
package com.baidu.location;

public class n {

	p locationMode;
	String coorType;
	boolean needAddress;
	boolean openGps;

	/** setLocationMode(LocationMode) */
	public void a(p mode) {
		locationMode = mode;
	}

	/** setCoorType(String) */
	public void a(String type) {
		coorType = type;
	}

	/** setIsNeedAddress(true), its argument folded away by ProGuard */
	public void a() {
		needAddress = true;
	}

	/** setOpenGps(boolean) */
	public void a(boolean open) {
		openGps = open;
	}
}
