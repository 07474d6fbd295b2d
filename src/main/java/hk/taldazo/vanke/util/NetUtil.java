/*
 * HTTP helpers that share one lazily built Apache HttpClient with a thread-safe pooled connection
 * manager and RetryHandler. The POST helpers encrypt a JSON string with RC4Codec, send it as the
 * multipart part "param", and parse a 200 reply with fastjson into the caller's class. Any other
 * status yields an object parsed from a synthetic failure JSON, and a caught exception yields
 * null. downloadFile streams a GET body to a file and reports through Handler messages: 1 total
 * size, 2 bytes so far, 3 done, 4 exception, 5 non-200 status.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public final class NetUtil {

	/**
	 * Built once by getHttpClient and reused by every request, so all calls share one connection
	 * pool.
	 */
	private static DefaultHttpClient httpClient;
	
	/**
	 * Gives callers an object instead of null on a non-200 status: for code 404 the JSON is
	 * {"result":"failed","text":"请求失败 - 404"}, which fills fields named result and text in
	 * responseClass.
	 */
	private static Object failedResponse(int code, Class<?> responseClass) {
		String msg = "请求失败 - " + code;
		final String errorJson = "{\"result\":\"failed\",\"text\":\"" + msg + "\"}";
		return com.alibaba.fastjson.JSON.parseObject(errorJson, responseClass);
	}
	
	public static <T> T postEncrypted(String url, String plainJson, Class<T> responseClass) {
		return postInternal(url, plainJson, responseClass, true);
	}
	
	public static <T> T postJson(String url, String plainJson, Class<T> responseClass, boolean needRc4) {
		return postInternal(url, plainJson, responseClass, needRc4);
	}

	/**
	 * Sends an optional file part "file" and an optional RC4-encrypted JSON part "param" in one
	 * multipart POST; if both are absent the entity stays null and the POST has no body. Only
	 * protocol and I/O exceptions are caught, returning null; a runtime exception from encryption
	 * or parsing reaches the caller.
	 */
	public static <T> T uploadFile(String url, String filePath, String json, Class<T> responseClass) {
		HttpPost httpPost = null;
		T response = null;
		ProgressMultipartEntity reqEntity = null;
		try {
			Log.i("NetUtil", "uploadFileByUrl url=" + url + " json=" + json + " filePath="+ filePath);

			// The literal string "null" is treated like a missing path.
			if (filePath != null && filePath.length() > 0 && !filePath.equals("null")) {
				long totalSize = new File(filePath).length();
				// The length is read up front for UploadProgress; File.length gives 0 for a
				// missing file.
				reqEntity = new ProgressMultipartEntity(new UploadProgress(totalSize));
				reqEntity.addPart("file", new org.apache.http.entity.mime.content.FileBody(new File(filePath)));
			}

			if (json != null) {
				if (reqEntity == null) {
					// Created here only when there is no file part, and then without a progress
					// listener.
					reqEntity = new ProgressMultipartEntity(null);
				}
				byte[] encryptedData = RC4Codec.encrypt(json.getBytes());
				reqEntity.addPart("param", new org.apache.http.entity.mime.content.ByteArrayBody(encryptedData, "json"));
			}
			httpPost = new HttpPost(url);
			httpPost.setEntity(reqEntity);

			HttpResponse httpResponse = getHttpClient().execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String resultJson = EntityUtils.toString(httpResponse
						.getEntity(), "UTF-8");
				Log.i("NetUtil", "uploadFileByUrl result json="
						+ resultJson);
				if (resultJson != null && resultJson.length() > 0) {
					response = com.alibaba.fastjson.JSON.parseObject(
							resultJson, responseClass);
				}
			} else {
				// Aborting drops the connection instead of reading the error body.
				httpPost.abort();
				response = (T) failedResponse(httpResponse.getStatusLine().getStatusCode(), responseClass);
				Log.i("NetUtil", "uploadFileByUrl result getStatusCode="
						+ httpResponse.getStatusLine().getStatusCode()
						+ " url=" + url + " json=" + json);
			}
		} catch (ClientProtocolException cpe) {
			cpe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Synchronized so concurrent first calls build only one client. The pool allows 800
	 * connections in total and waits up to 60 s for a free one; connect and read each time out
	 * after 15 s, buffers are 8 KB and Nagle is off. Schemes cover http on 80 and https on 443
	 * with the default SSL factory.
	 */
	private static synchronized HttpClient getHttpClient() {
		if (null == httpClient) {
			final BasicHttpParams httpParams = new BasicHttpParams();
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParams, "UTF-8");

			ConnManagerParams.setMaxTotalConnections(httpParams, 800);
			ConnManagerParams.setTimeout(httpParams, 60000);

			HttpConnectionParams.setSoTimeout(httpParams, 15000);
			HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
			HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

			HttpConnectionParams.setTcpNoDelay(httpParams, true);

			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

			ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
			httpClient = new DefaultHttpClient(manager, httpParams);
			httpClient.setHttpRequestRetryHandler(new RetryHandler());
		}
		return httpClient;
	}
	
	/**
	 * Used from finally blocks, so a close failure is only printed and never replaces the method's
	 * result.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Consumes any unread body so the pooled connection can be reused; an I/O error here is only
	 * printed.
	 */
	private static void consumeQuietly(HttpEntity entity) {
		if (entity != null) {
			try {
				entity.consumeContent();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * No active network gives false rather than an exception.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		return null != networkInfo && networkInfo.isAvailable();
	}
	
	/**
	 * Returns true only when the stream ends and either the length was unknown or the byte count
	 * matches it; a short body breaks out and returns false with no handler message.
	 */
	public static boolean downloadFile(String url, String localPath, Handler handler) {
		InputStream in = null;
		FileOutputStream fout = null;
		HttpGet httpGet = null;
		HttpEntity entity = null;
		try {
			httpGet = new HttpGet();
			httpGet.setURI(URI.create(url));
			HttpResponse httpResponse = getHttpClient().execute(httpGet);
			entity = httpResponse.getEntity();

			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// getContentLength is -1 when the server sends no length; the value is narrowed to
				// int here.
				final int fileTotalSize = (int) entity.getContentLength();
				if (handler != null) {
					final Message msg = new Message();
					msg.what = 1;
					msg.arg1 = fileTotalSize;
					handler.sendMessage(msg);
				}

				in = entity.getContent();
				fout = new FileOutputStream(localPath);
				byte[] buffer = new byte[8192];
				int fileDownSize = 0;
				while (true) {
					int bytesRead = in.read(buffer);
					if (bytesRead == -1) {
						if (fileTotalSize < 0 || fileDownSize == fileTotalSize) {
							if (handler != null) {
								final Message msg = new Message();
								msg.what = 3;
								handler.sendMessage(msg);
							}
							return true;
						}
						break;
					}
					fileDownSize += bytesRead;
					// Posts when the integer percentage is a multiple of 5: with 1000 bytes total,
					// 50 read gives 5 and posts, 60 gives 6 and does not; several reads within one
					// percent each post.
					if ((long) fileDownSize * 100 / fileTotalSize % 5 == 0
							&& handler != null) {
						final Message msg = new Message();
						msg.what = 2;
						msg.arg2 = fileDownSize;
						handler.sendMessage(msg);
					}
					fout.write(buffer, 0, bytesRead);
				}
				
			} else {
				httpGet.abort();
				if (handler != null) {
					final Message msg = new Message();
					msg.what = 5;
					handler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (handler != null) {
				final Message msg = new Message();
				msg.what = 4;
				handler.sendMessage(msg);
			}
		} finally {
			closeQuietly(in);
			closeQuietly(fout);
			consumeQuietly(entity);
		}
		return false;
	}
	
	/**
	 * Shared body of both POST helpers. With json null the POST has no body; a 200 with an empty
	 * body returns null, a non-200 returns the failure object, and every exception is logged and
	 * returns null.
	 */
	private static <T> T postInternal(String url, String json, Class<T> responseClass, boolean needRc4) {
		final HttpClient httpClient = getHttpClient();
		final HttpPost httpPost = new HttpPost(url);
		T response = null;
		try {
			// needRc4 only decides whether the request and reply are logged; the JSON goes through
			// RC4Codec.encrypt in either case.
			if (needRc4) {
				Log.i("NetUtil", "encryptJsonPost url=" + url + " json=" + json);
			}
			if (json != null) {
				byte[] encryptedData = RC4Codec.encrypt(json.getBytes());
				final org.apache.http.entity.mime.MultipartEntity entity = new org.apache.http.entity.mime.MultipartEntity();
				entity.addPart("param", new org.apache.http.entity.mime.content.ByteArrayBody(encryptedData, "json"));
				httpPost.setEntity(entity);
			}
			final HttpResponse httpResponse = httpClient.execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				final String resultJson = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (needRc4) {
					Log.i("NetUtil", "encryptJsonPost result json=" + resultJson);
				}
				if (resultJson != null && resultJson.length() > 0) {
					response = com.alibaba.fastjson.JSON.parseObject(resultJson, responseClass);
				}
			} else {
				response = (T) failedResponse(httpResponse.getStatusLine().getStatusCode(), responseClass);
				httpPost.abort();
				Log.i("NetUtil", "encryptJsonPost result getStatusCode=" + httpResponse.getStatusLine().getStatusCode() + " url=" + url + " json=" + json);
			}
		} catch (ClientProtocolException cpe) {
			Log.e("NetUtil", cpe.toString());
		} catch (IOException ioe) {
			Log.e("NetUtil", ioe.toString());
		} catch (Exception e) {
			Log.e("NetUtil", e.toString());
		}
		return response;
	}
	
}
