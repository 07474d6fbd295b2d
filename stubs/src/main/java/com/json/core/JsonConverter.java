/*
 * Stand-in for the missing com.json.core library (not published anywhere): only the member the app
 * calls, handing on to fastjson.
 */
package com.json.core;

import com.alibaba.fastjson.JSON;

public final class JsonConverter {

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
