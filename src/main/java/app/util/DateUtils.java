package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates shown to the user, in the device's zone and locale.
 */
public final class DateUtils {
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats a server time such as "2020-05-12T03:11:02.633Z" or "2020-05-12T10:11:02+07:00".
     * A time without a zone is read as GMT+7; text that cannot be read is returned unchanged.
     */
    public static String format(String isoTime, String pattern) {
        try {
            String time = isoTime.replaceFirst("\\.\\d+", "").replaceFirst("Z$", "+00:00");
            Date date;
            if (time.length() > 19) {
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time);
            } else {
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                parser.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
                date = parser.parse(time);
            }
            return format(date, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            return isoTime;
        }
    }

    /** The same as format(String, String), under the name the order list binding uses. */
    public static String formatDate(String isoTime, String pattern) {
        return format(isoTime, pattern);
    }
}
