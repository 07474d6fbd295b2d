/*
 * Converts between byte arrays and standard Base64 text using the alphabet A–Z, a–z, 0–9, '+', '/'
 * with '=' padding. Lookup tables built once in the static block drive both directions. Encode
 * packs each 3 bytes into 4 characters; decode reverses this after stripping whitespace and
 * checking every character and the final padding. Both methods return null for null input, and
 * decode returns null for malformed text rather than throwing.
 */
package hk.taldazo.vanke.util;

public final class Base64Codec 
{
	/**
	 * Maps an ASCII code below 128 to its 6-bit value, or to -1 for characters outside the
	 * alphabet; isValidChar relies on the -1 marker.
	 */
	private static final byte[] decodeTable;
	private static final char[] encodeTable;

	static
	{
		decodeTable = new byte[128];
		encodeTable = new char[64];
		
		for (int i = 0; i < 128; i++) 
		{
			decodeTable[i] = (byte) -1;
		}
		
		for (int i = 'Z'; i >= 'A'; i--) 
		{
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'z'; i >= 'a'; i--) 
		{
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i='9'; i>='0'; i--) 
		{
			decodeTable[i] = (byte) (i - '0' + 52);
		}

		decodeTable['+'] = 62;
		decodeTable['/'] = 63;

		for (int i = 0; i <= 25; i++) 
		{
			encodeTable[i] = (char) ('A' + i);
		}
		int i = 26, j = 0;
		while (i <= 51)
		{
			encodeTable[i] = (char) ('a' + j);
			i++;
			j++;
		}
		i = 52;
		j = 0;
		while (i <= 61)
		{
			encodeTable[i] = (char) ('0' + j);
			i++;
			j++;
		}
		encodeTable[62] = '+';
		encodeTable[63] = '/';
		
	}
	
	/**
	 * Each full triplet becomes four characters, e.g. "Man" (0x4D 0x61 0x6E) gives indices 19, 22,
	 * 5, 46, i.e. "TWFu". A trailing 1 or 2 bytes is padded with "==" or "=".
	 */
	public static String encode(byte[] octetString) 
	{
	    int bits6 = 0;
	    char[] out;
	    if (octetString == null)
	    {
	    	return null;
	    }

	    int bitSize = octetString.length * 8;

	    if (bitSize == 0) 
	    {
	    	return "";
	    } 
	    else 
	    {
	    	int modulus = bitSize % 24;
			int numTriplets = bitSize / 24;
			out = modulus != 0 ? new char[(numTriplets + 1) * 4]
					: new char[numTriplets * 4];
			
			int i = 0, index = 0;
			byte a, b, c;
		    while (i < numTriplets) 
		    {
				a = octetString[index++];
				b = octetString[index++];
				c = octetString[index++];
				byte d1 = (byte) (b & 0x0f);
				byte d2 = (byte) (a & 0x03);
				// Java bytes are signed, so the shift copies the sign bit into the top bits. The
				// XOR clears those bits to keep the index in 0..63, e.g. 0xFF >> 2 is 0xFF, and
				// XOR 0xC0 leaves 63.
				byte e1 = (a & 0x80) == 0 ? (byte) (a >> 2)
						: (byte) ((a >> 2) ^ 0xc0);
				byte e2 = (b & 0x80) == 0 ? (byte) (b >> 4)
						: (byte) ((b >> 4) ^ 0xf0);
				byte e3 = (c & 0x80) == 0 ? (byte) (c >> 6)
						: (byte) ((c >> 6) ^ 0xfc);
				
				out[bits6++] = encodeTable[e1];
				out[bits6++] = encodeTable[(d2 << 4) | e2];
				out[bits6++] = encodeTable[(d1 << 2) | e3];
				out[bits6++] = encodeTable[c & 0x3F];
				
				i++;
	    	}
			
		    if (modulus == 8) 
		    {
				a = octetString[index];
				byte d2 = (byte) (a & 0x03);
				byte e1 = (a & 0x80) == 0 ? (byte) (a >> 2)
						: (byte) ((a >> 2) ^ 0xc0);
				out[bits6++] = encodeTable[e1];
				out[bits6++] = encodeTable[d2 << 4];
				out[bits6++] = '=';
				out[bits6++] = '=';
		    } 
		    else if (modulus == 16) 
		    {
				a = octetString[index];
				b = octetString[index + 1];
				byte d1 = (byte) (b & 0x0f);
				byte d2 = (byte) (a & 0x03);
				byte e1 = (a & 0x80) == 0 ? (byte) (a >> 2) 
						: (byte) ((a >> 2) ^ 0xc0);
				byte e2 = (b & 0x80) == 0 ? (byte) (b >> 4) 
						: (byte) ((b >> 4) ^ 0xf0);
				
				out[bits6++] = encodeTable[e1];
				out[bits6++] = encodeTable[(d2 << 4) | e2];
				out[bits6++] = encodeTable[d1 << 2];
				out[bits6++] = '=';
		    }
		    
		    return new String(out);
		}
	}
	
	private static boolean isPadding(char octect) 
	{
	    return octect == '=';
	}

	public static byte[] decode(String base64String) 
	{
	    byte[] data;

	    if (base64String == null) 
	    {
	    	return null;
	    } 

	    char[] base64 = base64String.toCharArray();
	    int len;
	    if (base64 == null)
	    {
	    	len = 0;
	    }
	    else 
	    {
	    	int numberCount = 0;
	    	int l = base64.length;
			// Whitespace is removed by compacting the array in place; len counts only the kept
			// characters, and the stale tail of the array is ignored.
			for (int i = 0; i < l; i++) 
			{
				char c = base64[i];
				boolean isWhitespace = (c == ' ' || c == '\r' || c == '\n' || c == '\t');
			    if (!isWhitespace)
			    	base64[numberCount++] = base64[i];
			}
			
			len = numberCount;
	    }

	    // Text that is not a whole number of 4-character groups is rejected; empty or
	    // all-whitespace text yields an empty array.
	    if (len % 4 != 0) 
	    {
	    	return null;
	    }

	    int numberQuadruple = len / 4;
		if (numberQuadruple == 0) 
		{
		    return new byte[0];
		}
		
		data = new byte[(numberQuadruple) * 3];
		char d1, d2, d3, d4;
		byte b1, b2, b3, b4;
		int i = 0, octetCount = 0;
		int k;
		// Every group but the last must be four alphabet characters, so '=' before the final group
		// makes the result null.
		for (k = 0; k < numberQuadruple - 1; k++)
		{
			d1 = base64[i++];
			if (!isValidChar(d1))
			    return null;
			
			d2 = base64[i++];
			if (!isValidChar(d2))
			    return null;

			d3 = base64[i++];
			if (!isValidChar(d3))
			    return null;
			
			d4 = base64[i++];
			if (!isValidChar(d4))
			    return null;
			
			b1 = decodeTable[d1];
			b2 = decodeTable[d2];
			b3 = decodeTable[d3];
			b4 = decodeTable[d4];
			data[octetCount++] = (byte) ((b1 << 2) | (b2 >> 4));
			data[octetCount++] = (byte) (((b2 & 0xf) << 4)
					| ((b3 >> 2) & 0xf));
			data[octetCount++] = (byte) ((b3 << 6) | b4);
		}

		d1 = base64[i++];
		if (!isValidChar(d1))
			return null;

		d2 = base64[i++];
		if (!isValidChar(d2))
			return null;

		d3 = base64[i++];
		d4 = base64[i++];
		// A final "xx==" carries one byte and "xxx=" two, and the unused low bits of the last data
		// character must be zero. For example "TQ==" decodes to 'M', because Q is 16, whose low 4
		// bits are 0. A padded third character with an unpadded fourth is rejected.
		if (!isValidChar(d3) || !isValidChar(d4)) 
		{
			if (isPadding(d3) && isPadding(d4)) 
			{
			    if ((decodeTable[d2] & 0xf) != 0)
			    	return null;

				// octetCount equals k*3 here, so the copied prefix holds exactly the bytes from
				// the earlier groups.
				byte[] lastData = new byte[(k * 3) + 1];
				System.arraycopy(data, 0, lastData, 0,
					    (k * 3));
				
				b1 = decodeTable[d1];
				b2 = decodeTable[d2];
				lastData[octetCount++] = (byte) ((b1 << 2) | (b2 >> 4));
				return lastData;
			} 
			else if (isValidChar(d3) && isPadding(d4))
			{
			    b3 = decodeTable[d3];
			    if ((b3 & 0x3) != 0)
			    	return null;

				byte[] lastData = new byte[(k * 3) + 2];
				System.arraycopy(data, 0, lastData, 0, 
					    (k * 3));
			
				b1 = decodeTable[d1];
				b2 = decodeTable[d2];
				lastData[octetCount++] = (byte) ((b1 << 2) | (b2 >> 4));
				lastData[octetCount++] = (byte) (((b2 & 0xf) << 4) 
							    | ((b3 >> 2) & 0xf));

				return lastData;				
			} 
			else 
			{
				return null;
			}
		}
		
		b1 = decodeTable[d1];
		b2 = decodeTable[d2];
		b3 = decodeTable[d3];
		b4 = decodeTable[d4];
		data[octetCount++] = (byte) ((b1 << 2) | (b2 >> 4));
		data[octetCount++] = (byte) (((b2 & 0xf) << 4) 
							    | ((b3 >> 2) & 0xf));
		data[octetCount++] = (byte) ((b3 << 6) | b4);
		return data;
	}

	private static boolean isValidChar(char octect) 
	{
	    // Codes of 128 and above are rejected before indexing, so the 128-entry table is never
	    // overrun.
	    return (octect < 128 && decodeTable[octect] != -1);
	}	
}
