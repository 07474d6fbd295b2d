/*
 * Encrypts and decrypts data with the RC4 stream cipher under one static key, optionally as
 * lowercase hex text. encryptToHex runs encrypt over the string's bytes and hex-encodes the
 * result, two digits per byte. decryptFromHex decodes the hex and runs the same keystream again,
 * since XOR with an identical keystream restores the input.
 */
package hk.taldazo.vanke.util;

/**
 * RC加密类
 */
public final class RC4Codec {
	private static String secretKey = "RC4_KEY_PLACEHOLDER";

	public static String encryptToHex(String s) {
		if (s == null || secretKey == null) {
			return null;
		}
		byte[] data = s.getBytes();

		// Each call rebuilds the cipher state from the key, so no state carries between calls and
		// equal inputs give equal output.
		data = encrypt(data, secretKey);
		StringBuffer sb = new StringBuffer(data.length);
		for (int i = 0; i < data.length; i++) {
			// Negative bytes become chars above 0xff; for example, byte -1 becomes 0xFFFF, and
			// toHex masks it with 0xff back to "ff".
			sb.append((char) (data[i]));
		}

		return toHex(sb.toString());
	}

	public static byte[] encrypt(byte[] data) {
		if (data == null || secretKey == null) {
			return null;
		}
		return encrypt(data, secretKey);

	}

	private static byte[] encrypt(byte[] data, String key) {
		byte[] b_Key = key.getBytes();
		byte[] state = new byte[256];
		for (int i = 0; i < 256; i++) {
			state[i] = (byte) i;
		}
		int index1 = 0;
		int index2 = 0;
		if (b_Key == null || b_Key.length == 0) {
			state = null;
		} else {
			// Key scheduling: each of the 256 swaps mixes in the next key byte, cycling through
			// the key from its start.
			for (int i = 0; i < 256; i++) {
				index2 = ((b_Key[index1] & 0xff) + (state[i] & 0xff) + index2) & 0xff;
				byte tmp = state[i];
				state[i] = state[index2];
				state[index2] = tmp;
				index1 = (index1 + 1) % b_Key.length;
			}
		}
		int x = 0, y = 0;
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			x = (x + 1) & 0xff;
			y = ((state[x] & 0xff) + y) & 0xff;

			byte tmp = state[x];
			state[x] = state[y];
			state[y] = tmp;

			int xorIndex = ((state[x] & 0xff) + (state[y] & 0xff)) & 0xff;

			result[i] = (byte) (data[i] ^ state[xorIndex]);
		}

		return result;
	}

	public static String decryptFromHex(String s) {
		if (s == null || secretKey == null) {
			return null;
		}

		return new String(encrypt(fromHex(s), secretKey));
	}

	private static String toHex(String s) {
		String str = "";
		for (int i = 0; i < s.length(); i++) {
			int v = s.charAt(i) & 0xff;
			String value = Integer.toHexString(v);
			if (value.length() == 1) {
				value = '0' + value;
			}
			str += value;
		}
		return str;
	}

	private static byte[] fromHex(String s) {
		int len = s.length();
		byte[] buf = new byte[len / 2];
		byte[] bs = s.getBytes();

		for (int i = 0; i < len / 2; i++) {
			byte c1 = bs[i * 2];
			byte c2 = bs[i * 2 + 1];

			// Each digit pair forms one byte, with the high nibble shifted left by 4; for example,
			// "a3" gives 10<<4 ^ 3 = 163. An odd trailing digit is ignored because the loop runs
			// len / 2 times.
			buf[i] = (byte) ((Byte.decode("0x" + new String(new byte[] { c1 })) << 4) ^ Byte
					.decode("0x" + new String(new byte[] { c2 })));
		}

		return buf;
	}

}
