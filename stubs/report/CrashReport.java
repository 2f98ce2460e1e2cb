// Stand-in for the Crashlytics report model: the charset its text fields use.
package report;

import java.nio.charset.Charset;

public class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
