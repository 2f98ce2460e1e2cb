/*
 * String helpers: formatting with a trimmed argument list, and a null-or-empty check.
 */
package text;

import java.util.Arrays;

public final class StringUtils {

    public static final String formatChecked(Object[] args, int count, String format, String expression) {
        // Arrays.copyOf keeps the first count args and pads with null when count exceeds the
        // array. For example, count 2 of {1,2,3} with "%d-%d" gives "1-2".
        String result = String.format(format, Arrays.copyOf(args, count));
        return result;
    }

    public static boolean isEmpty(String value) {
        // Whitespace counts as content, so " " is not empty.
        return value == null || value.length() == 0;
    }
}
