package com.intellij.crypto;

import app.table.BitKey;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class RsaDecryptor {

    static {
        // encryption key
        long key1 = 6397573667728833142L;
        long key2 = 1418544963265281580L;
        long encryptionKey = BitKey.createPair(key1, key2, null).scramble(221480125553991L);

        // DES key for the encrypted constants
        long magicKey = encryptionKey ^ 0x55099926f391L;
        setKeyData(null);
        initPublicKey(magicKey);
    }

    private static void initPublicKey(long key) {
        try {
            Cipher cipher = getDecipher(key);

            String[] values = new String[2];
            int index = 0;
            String encoded = "";
            int length = ""
                    .length();
            // each chunk is preceded by its length; the first chunk is 8 chars long
            char slice = '\b';
            int pos = -1;
            while (true) {
                pos++;
                String value = decodeUtf8(cipher.doFinal(encoded.substring(pos, pos + slice).getBytes("ISO-8859-1"))).intern();
                values[index++] = value;
                if ((pos += slice) >= length) {
                    break;
                }
                slice = encoded.charAt(pos);
            }
            String key1 = values[1];
            String key2 = values[0];
            modulus = new BigInteger(key1, 16);
            exponent = new BigInteger(key2, 16);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static DecodeResult decrypt(String encoded, String userKey) throws CryptoException {
        DecodeResult result = new DecodeResult();
        byte[] key = ByteCipher.decodeWithKey(encoded, result, exponent, modulus);
        ByteCipher.verify(key, result, userKey, 14);
        ByteCipher.validate(key, result, userKey, -1);
        return result;
    }

    private static Cipher getDecipher(long k) throws Throwable {
    	Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		byte[] key = new byte[8];
    	for( int i = 0; i < 8; i++ )
    		key[i] = (byte)(k >>> (i*8 ^ 56));
    	cipher.init( Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(key)), new IvParameterSpec(new byte[8]));
    	return cipher;
	}

    /** Modulo */
    private static BigInteger modulus;

    /** Exponent */
    private static BigInteger exponent;

    /** the key data */
    private static int[] keyData;

    /**
	 * Sets keyData.
	 * 
	 * @param data
	 *            the data.
	 */
    public static void setKeyData(int[] data) {
        keyData = data;
    }

    /**
	 * Returns keyData.
	 * 
	 * @return the data
	 */
    public static int[] getKeyData() {
        return keyData;
    }
    
    /**
	 * Decodes a UTF8 byte-strings to an internal unicode string representation.
	 * An incomplete three-byte sequence at the end is dropped.
	 * 
	 * @param utf8Bytes UTF8 string
	 * @return unicode string
	 */
	private static String decodeUtf8(byte[] utf8Bytes) {
		int rPos;
		int wPos;
		int ch1;
		char[] resultChars;
		int size;
		// calc size
		size = utf8Bytes.length;
		// create a char arrays
		resultChars = new char[size];
		// now decompress
		rPos = 0;
		wPos = 0;
		while (rPos < size) {
			// get code of first char
			ch1 = 255 & utf8Bytes[rPos];
			if (ch1 < 0xC0) {
				// regural ANSI char
				resultChars[wPos++] = (char) ch1;
			} else if (ch1 < 0xE0) {
				// two chars in sequence
				resultChars[wPos++] = (char) ((char) ((ch1 & 0x1F) << 6) | (char) (utf8Bytes[++rPos] & 0x3F));
			} else {
				if (rPos < size - 2) {
					// encode three bytes
					resultChars[wPos++] = (char) ((char) ((ch1 & 0xF) << 12) | (char) ((utf8Bytes[++rPos] & 0x3F) << 6) | (char) (utf8Bytes[++rPos] & 0x3F));
				}
			}
			rPos++;
		}
		return new String(resultChars, 0, wPos);
	}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
