/*
 * Decodes an encoded key with ByteCipher into a DecodeResult, checking it with 14 and -1 first and
 * with 12 and 365 second; a static key string is set to empty at class load.
 */
package com.intellij.crypto;

public class KeyDecoder {

    public static DecodeResult decode(String encoded, String prefix) throws CryptoException {
        DecodeResult result = new DecodeResult();
        // Decoding sits outside the try, so its CryptoException reaches the caller without the
        // fallback.
        byte[] key = ByteCipher.decode(encoded, result);
        try {
            ByteCipher.verify(key, result, prefix, 14);
            ByteCipher.validate(key, result, prefix, -1);
            return result;
        } catch (CryptoException e) {
            // The retry reuses the same bytes and result; if it fails, a new CryptoException
            // replaces the cause.
            try {
                ByteCipher.verify(key, result, prefix, 12);
                ByteCipher.validate(key, result, prefix, 365);
                return result;
            } catch (CryptoException ee) {
                throw new CryptoException();
            }
        }
    }

    static {
        // default to an empty key
        if (KeyDecoder.getKey() == null) {
            setKey("");
        }
    }

    private static String key;

    public static void setKey(String value) {
        key = value;
    }

    public static String getKey() {
        return key;
    }
}
