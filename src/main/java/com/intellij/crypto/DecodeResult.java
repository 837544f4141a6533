/*
 * What a licence key gave on decoding: its format and, for a key that expires, its last valid day.
 */
package com.intellij.crypto;

import java.time.LocalDate;

public class DecodeResult {

    int format;
    LocalDate lastDay;
}
