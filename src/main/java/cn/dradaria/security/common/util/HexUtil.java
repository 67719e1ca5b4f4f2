/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte.
 */
package cn.dradaria.security.common.util;

public class HexUtil {
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    
    public static byte[] hexToBytes(String input) {
        // An odd-length input ignores its last character; for example, "0AFF" gives {10, -1},
        // because "FF" parses to 255 and byteValue wraps it to -1.
        byte[] result = new byte[input.length() / 2];
        for (int i = 0; i < result.length; i ++) {
            // Throws NumberFormatException on a non-hex pair and NullPointerException on null
            // input.
            result[i] = Integer.valueOf(input.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return result;
    }
    
    public static String bytesToHex(byte[] input) {
        // Null and empty arrays both give an empty string.
        if (input == null || input.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(input.length * 2);
        for (int i = 0; i < input.length; i++) {
            appendHexByte(sb, input[i]);
        }
        return sb.toString();
    }
    
    private static void appendHexByte(StringBuffer sb, byte b) {
        // The mask after the shift removes sign extension: for b = -1, b >> 4 is -1, and & 0x0F
        // gives 15, so the output is "FF".
        sb.append(HEX_CHARS[(b >> 4) & 0x0F]).append(HEX_CHARS[b & 0x0F]);
    }
}
