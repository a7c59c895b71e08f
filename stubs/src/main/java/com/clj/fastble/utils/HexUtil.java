// Stand-in for FastBle (com.clj.fastble): bytes as hex text.
package com.clj.fastble.utils;

public class HexUtil {

    /** Two lower-case hex digits per byte, no separators; null stays null. */
    public static String formatHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
