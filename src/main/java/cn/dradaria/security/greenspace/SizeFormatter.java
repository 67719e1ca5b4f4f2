/*
 * Turns a byte count into a short text with two decimals and a K, M or G suffix, using binary
 * units.
 */
package cn.dradaria.security.greenspace;

import java.text.DecimalFormat;

public class SizeFormatter {
    public static String formatSize(long size){
        DecimalFormat df = new DecimalFormat("#.00"); 
        // The range boundaries overlap, so the first matching branch wins: 1048576 gives 1024.00K,
        // not 1.00M, and 1536 gives 1.50K. Sizes below 1024, negative sizes, or sizes above 1 TiB
        // return the raw digits with no unit.
        if(size >= 1024 && size <= 1024 * 1024){
            return new StringBuilder(String.valueOf(df.format((float)size / 1024))).append("K").toString();
        }else if(1024 * 1024 <= size && size <= 1024 * 1024 * 1024){
            return new StringBuilder(String.valueOf(df.format((float)size / (1024 * 1024)))).append("M").toString();
        }else if(1024 * 1024 * 1024 <= size && size <= 1024L * 1024 * 1024 * 1024){
            return new StringBuilder(String.valueOf(df.format((float)size / (1024 * 1024 * 1024)))).append("G").toString();
        }else {
            return Long.toString(size);
        }
       
    }
}
