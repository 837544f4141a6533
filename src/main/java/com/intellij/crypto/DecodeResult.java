/*
 * What a licence key gave on decoding.
 */
package com.intellij.crypto;

public class DecodeResult {
}
