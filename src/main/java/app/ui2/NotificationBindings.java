/*
 * Binding helpers for the notification screen. One turns a timestamp string into display text. The
 * other two pick a tab's background and icon by comparing that tab's own id with the active id.
 */
package app.ui2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtils;

import com.drabeno.gomistore.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationBindings {

    public static void setNotificationTime(TextView view,
                                           String isoTime) {
        if (isoTime == null) {
            return;
        }
        String date;
        try {
            // The pattern requires millisecond digits, so input without them fails to parse and
            // reaches the catch. The input is read as GMT+7 wall time, while the output formatter
            // uses the device's default time zone, so the shown hour can differ from the input
            // hour.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", new Locale("vi"));
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
            Date parser = formatter.parse(isoTime);
            // Both this branch and the catch show the current time, so a bad timestamp displays as
            // "now" instead of leaving the view unchanged.
            if (parser != null) {
                date = new SimpleDateFormat("HH:mm, dd/MM/yyyy", Locale.getDefault()).format(parser);
            } else {
                date = DateUtils.format(new Date(), "HH:mm, dd/MM/yyyy");
            }
        } catch (Exception error) {
            error.printStackTrace();
            date = DateUtils.format(new Date(), "HH:mm, dd/MM/yyyy");
        }
        view.setText(date);
    }

    public static void setTabBackground(FrameLayout frameLayout,
                                        int activeId,
                                        int viewId) {
        int res;
        if (activeId == viewId) {
            res = R.drawable.bg_notification_active;
        } else {
            res = R.drawable.bg_notification_unactive;
        }
        frameLayout.setBackgroundResource(res);
    }

    public static void setTabIcon(ImageView imageView,
                                  int activeId,
                                  int viewId) {
        int res;
        // Ids 0, 1 and 2 select the inbox, promotion and news icons. Any other id returns before
        // setImageResource, which keeps the current image.
        switch (viewId) {
            case 0: {
                if (activeId == viewId) {
                    res = R.drawable.ic_inbox_active;
                } else {
                    res = R.drawable.ic_inbox_unactive;
                }
                break;
            }
            case 1: {
                if (activeId == viewId) {
                    res = R.drawable.ic_promotion_active;
                } else {
                    res = R.drawable.ic_promotion_unactive;
                }
                break;
            }
            case 2: {
                if (activeId == viewId) {
                    res = R.drawable.ic_news_active;
                } else {
                    res = R.drawable.ic_news_unactive;
                }
                break;
            }
            default:
                return;
        }
        imageView.setImageResource(res);
    }
}
