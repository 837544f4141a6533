/*
 * Checked exception thrown when a key fails to decode, which also keeps one static string array
 * behind a setter and getter.
 */
package com.intellij.crypto;

public class CryptoException extends Exception {

    static private String[] messages;

    static {
    	if (getMessages() != null) {
    		setMessages(new String[2]);
		}
    }

    public static void setMessages(String[] value) {
        messages = value;
    }

    public static String[] getMessages() {
        return messages;
    }

}
