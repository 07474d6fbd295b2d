/*
 * Retry policy installed on NetUtil's shared client. The attempt limit is checked first, so from
 * the fifth execution nothing is retried. Below it, SSL handshake failures are never retried,
 * while timeouts, socket errors and missing responses always are; any other I/O error is retried
 * only when the request carries no entity.
 */
package hk.taldazo.vanke.util;

import android.util.Log;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

final class RetryHandler implements HttpRequestRetryHandler {

	@Override
	public final boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {

		Log.i("NetUtil", "第" + executionCount + "次重试请求");
		boolean retry = true;
		if (executionCount >= 5) {
			Log.i("NetUtil", "Max Request Retry");
			// 如果重试次数超过了最大重试次数，放弃请求
			retry = false;
		} else if (exception instanceof SSLHandshakeException) {
			Log.i("NetUtil", "SSLHandshakeException no Retry");
			// 不要重试SSL握手异常
			retry = false;
		} else if (exception instanceof SocketTimeoutException
				|| exception instanceof ConnectTimeoutException
				|| exception instanceof SocketException
				|| exception instanceof ConnectionPoolTimeoutException) {
			// 超时或连接异常
			Log.i("NetUtil", "TimeOut  Retry");
			retry = true;
		} else if (exception instanceof NoHttpResponseException) {
			Log.i("NetUtil", " NoHttpResponseException  Retry");
			// 服务器没有响应
			retry = true;
		} else {
			HttpRequest request = (HttpRequest) context
					.getAttribute(ExecutionContext.HTTP_REQUEST);
			// HttpPost implements HttpEntityEnclosingRequest even without a body, so NetUtil's
			// POSTs land in the non-retry branch here while its GETs are retried.
			if (!(request instanceof HttpEntityEnclosingRequest)) {
				// 如果请求被认为是幂等的，那么就重试
				Log.i("NetUtil", "HttpEntityEnclosingRequest  Retry");
				retry = true;
			} else {

				exception.printStackTrace();
				Log.i("NetUtil", "Othe no  Retry");
				retry = false;
			}
		}
		return retry;
	}

}
