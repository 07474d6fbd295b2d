/*
 * Stand-in for the Baidu location SDK's LocationClientOption.LocationMode (obfuscated name
 * com.baidu.location.p).
 */
package com.baidu.location;

public enum p {
	Hight_Accuracy
}
