// Stand-in for the Firebase Remote Config parameter handler's patterns (e: the "true" values).
package gc;

import java.util.regex.Pattern;

public final class e_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private e_2() {}
}
