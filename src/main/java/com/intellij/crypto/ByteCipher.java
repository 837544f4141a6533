/*
 * Decoding and checks of a licence key. The key is base-64 text; its bytes, taken through RSA with
 * the product's key, hold the format number (one byte), the day of issue (days since 1970-01-01,
 * four bytes, big-endian) and the licence text, which starts with the product prefix. The
 * product's key is not part of this code, so decode refuses every key. Each failed step throws
 * CryptoException.
 */
package com.intellij.crypto;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

class ByteCipher {

    private static final int HEADER = 5;

    static byte[] decode(String encoded, DecodeResult result) throws CryptoException {
        throw new CryptoException();
    }

    static byte[] decodeWithKey(String encoded, DecodeResult result, BigInteger exponent, BigInteger modulus) throws CryptoException {
        try {
            byte[] bytes = Base64.getDecoder().decode(encoded.replaceAll("\\s", ""));
            return new BigInteger(1, bytes).modPow(exponent, modulus).toByteArray();
        } catch (RuntimeException e) {
            throw new CryptoException();
        }
    }

    // The key must be of the given format and its text must start with the prefix.
    static void verify(byte[] key, DecodeResult result, String prefix, int format) throws CryptoException {
        if (key.length < HEADER || key[0] != format
                || !new String(key, HEADER, key.length - HEADER, StandardCharsets.UTF_8).startsWith(prefix)) {
            throw new CryptoException();
        }
    }

    // A key valid for a number of days from its issue is refused after them; -1 means no expiry.
    static void validate(byte[] key, DecodeResult result, String prefix, int days) throws CryptoException {
        if (days < 0) {
            return;
        }
        LocalDate lastDay = LocalDate.ofEpochDay(ByteBuffer.wrap(key).getInt(1) + (long) days);
        if (lastDay.isBefore(LocalDate.now())) {
            throw new CryptoException();
        }
    }
}
