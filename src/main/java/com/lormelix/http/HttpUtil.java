/*
 * Sends HTTP POST requests and returns the response body as text, or null if anything throws.
 * postMultipart and postForm build their own client by URL scheme, while the two progress variants
 * use the client the caller passes in. All four add the caller's headers, build a multipart or
 * file body, run the request through StringResponseHandler and shut down the client's connection
 * manager in finally, so a client passed in cannot be reused afterwards.
 */
package com.lormelix.http;

import java.io.File;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.Map;

import com.lormelix.xmpp.XmppMessage;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class HttpUtil {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final String TAG = HttpUtil.class.getName();
	
	/**
	 * Uploads each byte array in binaryArrays as a part named by its key, which also serves as the
	 * part's filename, plus an optional part named "file". A null binaryArrays throws inside the
	 * try, so the method returns null.
	 */
	public static String postMultipart(String url,
			Map<String,String> headers,
			Map<String,byte[]> binaryArrays, File file) {
		
		HttpClient httpClient = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			
			ResponseHandler<String> responseHandler = new StringResponseHandler();
			if(url.startsWith("https"))
			{
				httpClient = createSslHttpClient();
			}else{
				httpClient = createHttpClient();
			}
			if(headers!=null && headers.size()>0){
				for (String headerName: headers.keySet())
					httpPost.addHeader(headerName, headers.get(headerName));
			}
			
			org.apache.http.entity.mime.MultipartEntity multipartEntity = new org.apache.http.entity.mime.MultipartEntity();
			for (String binaryName : binaryArrays.keySet()) {
				byte[] data = binaryArrays.get(binaryName);
				org.apache.http.entity.mime.content.ByteArrayBody body = new org.apache.http.entity.mime.content.ByteArrayBody(data, binaryName);
				multipartEntity.addPart(binaryName, body);
			}
			if (file != null) {
				org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(file);
				multipartEntity.addPart("file",body);
			}
			
			httpPost.setEntity(multipartEntity);
			
			// The handler returns body text for any status code, so error pages also come back as
			// strings; only exceptions produce null.
			return httpClient.execute(httpPost, responseHandler);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		} finally {
			// Null when new HttpPost threw on a malformed URL before any client was created.
			if (httpClient != null) 
				httpClient.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Same upload as postMultipart, but on a caller-supplied client and wrapped so a callback runs
	 * on each write. Attachments are added only when file exists and is non-empty; in that case
	 * xmppMessage must be non-null and is given the total size. Parts go in this order: "file",
	 * then "videopic" for the preview image, then the byte arrays.
	 */
	public static String postMultipartWithProgress(String url,
			Map<String,String> headers,
			Map<String,byte[]> binaryArrays, File file, File videoImage, 
			TransferListener listener,XmppMessage xmppMessage,HttpClient httpClient) {
		
		try {
			HttpPost httpPost = new HttpPost(url);
			
			ResponseHandler<String> responseHandler = new StringResponseHandler();
			if(headers!=null && headers.size()>0){
				for (String headerName: headers.keySet())
					httpPost.addHeader(headerName, headers.get(headerName));
			}
			
			ProgressMultipartEntity multipartEntity = null;
			if (file!=null && file.length()>0) {
				// The preview image counts only when it is non-empty: a 1000-byte file with a
				// 200-byte image gives 1200, and a 1000-byte file with an empty image gives 1000.
				long totalLength = file.length();
				if(videoImage!=null && videoImage.length()>0)
					totalLength+=videoImage.length();
				xmppMessage.setFileSize(totalLength);
				multipartEntity = 
						new ProgressMultipartEntity(new FormProgressCallback(listener, totalLength, xmppMessage));
				if(file!=null){
					org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(file);
					multipartEntity.addPart("file",body);
				}
				if(videoImage!=null){
					org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(videoImage);
					multipartEntity.addPart("videopic",body);
				}
			}
			
			// Without a file there is no callback, but the same entity type still carries the
			// byte-array parts; videoImage is not sent in this case.
			if(multipartEntity==null){
				multipartEntity = new ProgressMultipartEntity(null);
			}

			for (String binaryName : binaryArrays.keySet()) {
				byte[] data = binaryArrays.get(binaryName);
				org.apache.http.entity.mime.content.ByteArrayBody body = new org.apache.http.entity.mime.content.ByteArrayBody(data, binaryName);
				multipartEntity.addPart(binaryName, body);
			}
			
			httpPost.setEntity(multipartEntity);
			
			return httpClient.execute(httpPost, responseHandler);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		} finally {
			// This shuts down the caller's client, so each call needs a fresh one.
			if (httpClient != null) 
				httpClient.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Form upload on a caller-supplied client. With parameters, it sends a multipart body: first
	 * the file and preview image (only when file is non-empty, using MultipartProgressCallback),
	 * then UTF-8 text fields. With only a file, it sends the raw file under mimeType as the whole
	 * body, with no progress callback. With neither, it sends an empty POST.
	 */
	public static String postFormWithProgress(String url,
			Map<String,String> headers,
			Map<String,String> parameters, File file,File videoImage,String mimeType,
			TransferListener listener,XmppMessage xmppMessage,HttpClient httpClient) {
		
		try {
			HttpPost httpPost = new HttpPost(url);
			
			ResponseHandler<String> responseHandler = new StringResponseHandler();
			if(headers!=null && headers.size()>0){
				for (String headerName: headers.keySet())
					httpPost.addHeader(headerName, headers.get(headerName));
			}
			
			if(parameters!=null || file!=null){
				if (parameters != null) {
					ProgressMultipartEntity multipartEntity = null;
					if (file!=null && file.length()>0) {
						long totalLength = file.length();
						if(videoImage!=null && videoImage.length()>0)
							totalLength+=videoImage.length();
						xmppMessage.setFileSize(totalLength);
						multipartEntity = 
								new ProgressMultipartEntity(new MultipartProgressCallback(listener, totalLength, xmppMessage));
						if(file!=null){
							org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(file);
							multipartEntity.addPart("file",body);
						}
						if(videoImage!=null){
							org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(videoImage);
							multipartEntity.addPart("videopic",body);
						}
					}
					
					if(multipartEntity==null){
						multipartEntity = new ProgressMultipartEntity(null);
					}

					for (String formName: parameters.keySet()) {
						String value = parameters.get(formName);
						org.apache.http.entity.mime.content.StringBody parameter;
						parameter = new org.apache.http.entity.mime.content.StringBody(value,UTF8);
						multipartEntity.addPart(formName, parameter);
					}
					
					httpPost.setEntity(multipartEntity);
				} else {
					// Reached only with a non-null file, because parameters is null here and the
					// outer test passed.
					httpPost.setEntity(new FileEntity(file, mimeType));
				}
			}
			
			return httpClient.execute(httpPost, responseHandler);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		} finally {
			if (httpClient != null) 
				httpClient.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Form post on a client chosen by URL scheme: UTF-8 text parts followed by an optional "file"
	 * part when parameters exist, otherwise the raw file under mimeType, otherwise an empty body.
	 */
	public static String postForm(String url,
			Map<String,String> headers,
			Map<String,String> parameters, File file,String mimeType) {
		
		HttpClient httpClient = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			
			ResponseHandler<String> responseHandler = new StringResponseHandler();
			if(url.startsWith("https"))
			{
				httpClient = createSslHttpClient();
			}else{
				httpClient = createHttpClient();
			}
			if(headers!=null && headers.size()>0){
				for (String headerName: headers.keySet())
					httpPost.addHeader(headerName, headers.get(headerName));
			}
			
			if(parameters!=null || file!=null){
				if (parameters != null) {
					org.apache.http.entity.mime.MultipartEntity multipartEntity = new org.apache.http.entity.mime.MultipartEntity();
					for (String formName: parameters.keySet()) {
						String value = parameters.get(formName);
						org.apache.http.entity.mime.content.StringBody parameter;
						parameter = new org.apache.http.entity.mime.content.StringBody(value,UTF8);
						multipartEntity.addPart(formName, parameter);
					}
					if (file != null) {
						org.apache.http.entity.mime.content.FileBody body = new org.apache.http.entity.mime.content.FileBody(file);
						multipartEntity.addPart("file",body);
					}
					httpPost.setEntity(multipartEntity);
				} else {
					httpPost.setEntity(new FileEntity(file, mimeType));
				}
			}
			
			return httpClient.execute(httpPost, responseHandler);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		} finally {
			if (httpClient != null) 
				httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * HTTPS-capable client with short timeouts and a thread-safe connection manager that serves
	 * both schemes. If any setup step throws, it returns a client with the library's default
	 * settings and none of the timeouts below.
	 */
	public static HttpClient createSslHttpClient() {
		try {
			// load(null, null) initializes an empty key store; the socket factory's own context
			// decides which certificates are accepted, not this store.
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);

			SSLSocketFactory socketFactory = new DefaultTrustSocketFactory(trustStore);
			// Hostnames are still checked against the certificate, using browser-compatible
			// wildcard matching.
			socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			BasicHttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", socketFactory, 443));

			ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);

			DefaultHttpClient dhc = new DefaultHttpClient(ccm, params);
			// 3 seconds to connect and 6 seconds of read inactivity before the request fails.
			HttpConnectionParams.setConnectionTimeout(dhc.getParams(), 3000);
			HttpConnectionParams.setSoTimeout(dhc.getParams(), 6000);
			return dhc;
        } catch (Exception e) {
        	DefaultHttpClient dhc = new DefaultHttpClient();
            return dhc;
        } 
	}

	public static DefaultHttpClient createHttpClient() {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
				HttpVersion.HTTP_1_1);
		// With Expect: 100-continue turned off, the body is sent at once instead of after the
		// server's interim reply.
		httpClient.getParams().setParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, false);
		httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);

		// 60 seconds of read inactivity, 8 KB socket buffers and 8 seconds to connect.
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 60000);
		HttpConnectionParams.setSocketBufferSize(httpClient.getParams(), 8192);
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 8000);

		return httpClient;
	}

}
