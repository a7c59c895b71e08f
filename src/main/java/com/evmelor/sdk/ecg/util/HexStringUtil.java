package com.evmelor.sdk.ecg.util;

public class HexStringUtil {
    /** Two lower-case hex digits a byte; null for no bytes. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return sb.toString();
    }
}
