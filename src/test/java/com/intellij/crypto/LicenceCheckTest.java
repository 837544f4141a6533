/*
 * Licence check: keys are refused (malformed, wrong prefix, out of date); the hidden constants
 * stay empty.
 */
package com.intellij.crypto;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Date;

import org.junit.Test;

public class LicenceCheckTest {

    /**
     * Lays out one format byte, the issue day as a four-byte int, and the licence text in the
     * platform charset. This is why the buffer holds 5 plus the text length.
     */
    private static byte[] body(int format, long issued, String licence) {
        byte[] text = licence.getBytes();
        return ByteBuffer.allocate(5 + text.length).put((byte) format).putInt((int) issued).put(text).array();
    }

    /**
     * verify runs before validate, and a CryptoException from either one counts as refusal. The
     * test fails only if both calls accept the key.
     */
    private static void assertRefused(byte[] key, int format, int days) {
        try {
            ByteCipher.verify(key, new DecodeResult(), "APP", format);
            ByteCipher.validate(key, new DecodeResult(), "APP", days);
            fail();
        } catch (CryptoException expected) {
        }
    }

    private static void assertRefused(String encoded) {
        try {
            // Decoding any text must throw a CryptoException.
            KeyDecoder.decode(encoded, "APP");
            fail("accepted " + encoded);
        } catch (CryptoException expected) {
        }
    }

    // Decoding: every key is refused.
    @Test
    public void decodeRefusesMalformedText() {
        assertRefused("not a key!");
        assertRefused("");
        // the product's key is not part of this code, so even well-formed text is refused
        assertRefused(Base64.getEncoder().encodeToString(body(14, LocalDate.now().toEpochDay(), "APP user")));
    }

    @Test
    public void decodeRefusesWrongPrefixOrFormat() {
        long today = LocalDate.now().toEpochDay();
        // The licence text starts with OTHER instead of the expected APP prefix.
        assertRefused(body(14, today, "OTHER user"), 14, -1);
        assertRefused(body(12, today, "OTHER user"), 12, 365);
        // The body says format 13 but is checked as format 14.
        assertRefused(body(13, today, "APP user"), 14, -1);
    }

    @Test
    public void decodeRefusesKeyOutOfDate() {
        // The key was issued 366 days ago, one day past the 365-day limit.
        assertRefused(body(12, LocalDate.now().toEpochDay() - 366, "APP user"), 12, 365);
    }

    // Hidden constants: they stay empty.
    @Test
    public void hiddenConstantsStayEmpty() {
        // Throwable is caught so that a LinkageError, which is not an Exception, is caught too and
        // can then be checked.
        try {
            RsaDecryptor.decrypt("", "APP");
            fail();
        } catch (Throwable expected) {
            assertTrue(expected instanceof LinkageError);
        }
        try {
            DateChecker.formatDate(new Date(), 0);
            fail();
        } catch (NumberFormatException expected) {
        }
        // With no status set, statusCode gives 53.
        assertEquals(53, DateChecker.statusCode());
    }

    @Test
    public void statusCodeIsZeroOnceStatusIsSet() {
        // The status is static, so the finally block puts it back to 0 for the other tests.
        DateChecker.setStatus(1);
        try {
            assertEquals(0, DateChecker.statusCode());
        } finally {
            DateChecker.setStatus(0);
        }
    }
}
