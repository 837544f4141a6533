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

    private static String text(int format, long issued, String licence) {
        byte[] body = licence.getBytes();
        ByteBuffer bytes = ByteBuffer.allocate(5 + body.length).put((byte) format).putInt((int) issued).put(body);
        return Base64.getEncoder().encodeToString(bytes.array());
    }

    private static void assertRefused(String encoded) {
        try {
            KeyDecoder.decode(encoded, "APP");
            fail("accepted " + encoded);
        } catch (CryptoException expected) {
        }
    }

    // L1
    @Test
    public void decodeRefusesMalformedText() {
        assertRefused("not a key!");
        assertRefused("");
    }

    @Test
    public void decodeRefusesWrongPrefixOrFormat() {
        long today = LocalDate.now().toEpochDay();
        assertRefused(text(14, today, "OTHER user"));
        assertRefused(text(12, today, "OTHER user"));
        assertRefused(text(13, today, "APP user"));
    }

    @Test
    public void decodeRefusesKeyOutOfDate() {
        assertRefused(text(12, LocalDate.now().toEpochDay() - 366, "APP user"));
    }

    // L2
    @Test
    public void hiddenConstantsStayEmpty() {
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
        assertEquals(53, DateChecker.statusCode());
    }

    @Test
    public void statusCodeIsZeroOnceStatusIsSet() {
        DateChecker.setStatus(1);
        try {
            assertEquals(0, DateChecker.statusCode());
        } finally {
            DateChecker.setStatus(0);
        }
    }
}
