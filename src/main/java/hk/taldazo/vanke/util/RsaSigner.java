/*
 * Produces a SHA1-with-RSA signature over a text's UTF-8 bytes, using a private key given as
 * Base64 PKCS#8 data. The signature is returned Base64-encoded through Base64Codec.
 */
package hk.taldazo.vanke.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Java RSA 算法签名
 */
public final class RsaSigner {

	/**
	 * 签名 算法
	 * 
	 * @param content
	 *            签名内容
	 * @param privateKeyBase64
	 *            Base64 编码的私钥
	 * @return Base64 编码的签名，失败时返回 null
	 */
	public static String sign(final String content, final String privateKeyBase64) {

		try {
			PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKeyBase64));

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");

			PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);

			Signature signature = Signature.getInstance("SHA1WithRSA");

			signature.initSign(privateKey);
			signature.update(content.getBytes("UTF-8"));
			return Base64Codec.encode(signature.sign());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
