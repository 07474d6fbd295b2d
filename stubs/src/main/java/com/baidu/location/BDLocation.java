/*
 * Stand-in for the Baidu location SDK's BDLocation: a location result, of which the app reads only
 * the city.
 */
package com.baidu.location;

public class BDLocation {

	private final String city;

	public BDLocation(String city) {
		this.city = city;
	}

	/** getCity(), may be null */
	public String f() {
		return city;
	}
}
