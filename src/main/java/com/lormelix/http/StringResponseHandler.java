/*
 * Turns an HTTP response into its body text, using UTF-8 unless a charset name is set, which the
 * shown constructor never does. A response with no entity yields null, and the status code is not
 * checked.
 */
package com.lormelix.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

final class StringResponseHandler implements ResponseHandler<String> {

	private String charsetName;
	
	public StringResponseHandler(){
	}

	@Override
	public String handleResponse(HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();
		return entity != null ? (charsetName==null ? 
				EntityUtils.toString(entity,"UTF-8") : EntityUtils.toString(entity,charsetName)) : null;
	}
}
