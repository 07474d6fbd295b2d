/*
 * Builds an Alipay mobile payment order string from the request values and signs it with the given
 * RSA private key. It hands the signed order to the Alipay SDK's PayTask, then posts the raw
 * result string to the caller's Handler with what set to 1. The signed text is exactly the quoted
 * key=value pairs in the order they are appended, so the sign and sign_type pairs can only be
 * added after signing. The context is cast to Activity, so callers must pass one.
 */
package hk.taldazo.vanke.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.PayOrderReqVO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayOrder {

	private static final String TAG = AlipayOrder.class.getName();

	public static void pay(Context context,
			final PayOrderReqVO params, Handler handler) {
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"").append(params.getPartner()).append("\"");
		sb.append("&seller_id=\"").append(params.getSeller_id())
		.append("\"");
		// Trade number: timestamp followed by a random number, cut to 15 characters
		sb.append("&out_trade_no=\"")
		.append((new SimpleDateFormat("MMddHHmmss", Locale.getDefault())
		.format(new Date()) + new Random().nextInt())
		.substring(0, 15)).append("\"");
		sb.append("&subject=\"").append(params.getSubject()).append("\"");
		sb.append("&body=\"").append(params.getBody()).append("\"");
		sb.append("&total_fee=\"").append(params.getPrice()).append("\"");
		sb.append("&notify_url=\"").append(params.getNotify_url()).append("\"");
		sb.append("&service=\"mobile.securitypay.pay\"");
		sb.append("&payment_type=\"1\"");
		sb.append("&_input_charset=\"utf-8\"");
		sb.append("&it_b_pay=\"30m\"");
		sb.append("&return_url=\"m.alipay.com\"");
		String orderParam = sb.toString();
		String sign = RsaSigner.sign(orderParam, params.getPrivate_key());
		try {
			// URL-encoded so characters such as + and / in the signature survive inside the quoted
			// order string; if UTF-8 encoding throws, the unencoded signature is used.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String orderInfo = orderParam + "&sign=\"" + sign + "\"&"
		+ "sign_type=\"RSA\"";

		
		com.alipay.sdk.app.PayTask payTask = new com.alipay.sdk.app.PayTask((Activity)context);
		String result = payTask.pay(orderInfo);
		Message msg = handler.obtainMessage();
		msg.what = 1;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	
}
