/*
 * Converts between a list of grid cells and a string with one character per cell, in drawing
 * order. Both directions use the same nine-character table, so encoding and then decoding gives
 * back cells with the same rows and columns.
 */
package cn.dradaria.security.common.view;

import java.util.ArrayList;
import java.util.List;

public class PatternCodec {

    // Each cell of the 3x3 grid is stored as one letter, row by row.
    public static List decodePattern(String pattern) {
        List result = new ArrayList();
        char[] data = pattern.toCharArray();
        int index;

        for (char c : data) {
            // A character's position in the table gives its cell: position 7 becomes row 7 / 3 = 2
            // and column 7 % 3 = 1, and encodePattern maps row 2, column 1 back to 2 * 3 + 1 = 7.
            index = "HIJKLMNOP".indexOf(c);
            result.add(Cell.of(index / 3, index % 3));
        }

        return result;
    }

    public static String encodePattern(List pattern) {
        // A null list gives the same empty result as an empty list.
        if (pattern != null) {
            int patternSize = pattern.size();
            char[] data = new char[patternSize];

            for (int i = 0; i < patternSize; i++) {
                Cell cell = (Cell) pattern.get(i);
                data[i] = "HIJKLMNOP".charAt(cell.getRow() * 3 + cell.getColumn());
            }
            return new String(data);
        }

        return "";
    }
}
