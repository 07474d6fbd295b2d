/*
 * RC4 stream cipher with a fixed key. Each call rebuilds the key schedule and XORs the data with a
 * fresh keystream, so the same call both encrypts and decrypts, and equal inputs give equal
 * outputs. Null data gives null.
 */
package com.lormelix.http;

public final class Rc4Cipher {

	private static String key = "RC4_KEY_PLACEHOLDER";
	
	public static byte[] crypt(byte[] data)
	{
		byte[] result = null;
		if(data == null || key == null)
		{
			return result;
		}
		
		// getBytes uses the platform default charset, so a non-ASCII key could yield different
		// bytes on different platforms.
		byte[] bKey = key.getBytes();
			 
		byte[] state = new byte[256];
		int i,j=0;
		byte k;
		 
		for(i=0; i < state.length; i++)
		{
			state[i] = (byte) i;  
		}
		
		if(bKey == null || bKey.length == 0)
		{
			state = null;
		}
		else
		{

			int dwIndex1 = 0 ;
			int dwIndex2 = 0 ;
			for (i = 0; i < state.length; i ++)
			{
			    dwIndex2 = (((bKey[dwIndex1] & 0xFF) + (state[i] & 0xFF) + dwIndex2) & 0xFF);
			    k = state[i];
			    state[i] = state[dwIndex2];
			    state[dwIndex2] = k;
			    
			    dwIndex1 = (++dwIndex1) % bKey.length;		    
			}

		}
		
		result = new byte[data.length];
		
		i  = 0;
		for(int idx = 0; idx < data.length; idx++)
		{
			i++;  
			i &= 0xff;  
			j = ((j + (state[i] & 0xFF)) & 0xff);
			k = state[i];  
			state[i] = state[j];  
			state[j] = k;  
			// The sum is cast to byte and then masked back into 0..255: for example, 200 + 100 =
			// 300 becomes index 44.
			byte val = (byte) ((state[i] & 0xFF) + (state[j] & 0xFF));  
			byte b = (byte) (data[idx] ^ state[val & 0xff]); 
			result[idx] = b;
		}

		return result;			
	}
}
