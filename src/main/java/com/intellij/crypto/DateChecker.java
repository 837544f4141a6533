package com.intellij.crypto;

import app.table.BitKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import kotlin.TypeCastException;

public class DateChecker {

    private static int status;

	private static final long seed = BitKey.createPair(6045401014375559564L, -7800416966834626258L, null).scramble(150627144682220L);

    // date pattern, decrypted at class load
    private static final String datePattern;

    static {
        try {
            long key = seed ^ 0x7c6766f62d7L;
            setStatus(0);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) (key << i * 8 >>> 56);
            }
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            datePattern = decodeUtf8(cipher.doFinal(""
                    .getBytes("ISO-8859-1"))).intern();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Formats the date with the decrypted pattern and reads the result as a number.
     * 
     * @param date
     *            the date.
     * @return the formatted date as an integer.
     */
    public static int formatDate(Date date, long mask) {
        long key = seed ^ mask;
        return Integer.valueOf(new SimpleDateFormat(datePattern, Locale.US).format(date));
    }

    /**
	 * Returns status.
	 * 
	 * @return the status
	 */
    public static int getStatus() {
        return status;
    }
    
    /**
	 * Sets status.
	 * 
	 * @param value
	 *            the value.
	 */
    public static void setStatus(int value) {
        status = value;
    }

    /**
     * Returns 53 while the status is 0, otherwise 0.
     */
    public static int statusCode() {
        int current = getStatus();
        try {
            if (current == 0) {
                return 53;
            }
            return 0;
        } catch (TypeCastException e) {
            throw passThrough(e);
        }
    }

    private static TypeCastException passThrough(TypeCastException e) {
        return e;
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
