package app.util;

/**
 * Date text for the account header; the formatting is DateUtils'.
 */
public final class DateFormatter {
    public static String format(String isoTime, String pattern) {
        return DateUtils.format(isoTime, pattern);
    }
}
