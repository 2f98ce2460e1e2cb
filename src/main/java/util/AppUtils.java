/*
 * Unrelated static helpers: okhttp task logging, a console path builder, Kotlin range builders,
 * theme and color lookups, a toolbar text search, a light-color test, a nanosecond duration
 * formatter and primitive-to-wrapper class mapping. No method calls another. isLightColor reuses a
 * per-thread scratch array.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.logging.Logger;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class AppUtils {
    public static String[] strings;
    /** Reused per thread by isLightColor for the XYZ values. */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Writes one fine-level line to the okhttp task runner logger: the queue name, the message
     * left-aligned in 22 characters, a colon, then the task name. For example, queue "q", message
     * "starting" and task "t" give "q starting", then 14 spaces and ": t".
     */
    public static final void logMessage(okhttp3.internal.concurrent.Task logRecord, okhttp3.internal.concurrent.TaskQueue logTag, String str) {
        okhttp3.internal.concurrent.TaskRunner.Companion logManager = okhttp3.internal.concurrent.TaskRunner.Companion;
        Logger logger = logManager.getLogger();
        String str2 = logTag.getName$okhttp();
        Object[] copyOf = Arrays.copyOf(new Object[]{str}, 1);
        String format = String.format("%-22s", Arrays.copyOf(copyOf, copyOf.length));
        logger.fine(str2 + " " + format + ": " + logRecord.getName());
    }

    /**
     * Puts the first argument in as the project segment and the second as the Android app segment
     * of the Firebase console performance path; neither is escaped.
     */
    public static String firebaseConsoleUrl(String format, String str) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", format, str);
    }

    /**
     * Counts down from i to i2 inclusive with step -1, e.g. (5, 2) gives 5, 4, 3, 2. When i is
     * below i2 the progression is empty.
     */
    public static final IntProgression intRange(int i, int i2) {
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    /**
     * Resolves the theme attribute in the view's context and throws when the theme doesn't define
     * it, naming the view's class in the message.
     */
    public static int resolveResourceName(View view, int namedRes) {
        return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(view.getContext(), namedRes, view.getClass().getCanonicalName());
    }

    /**
     * Rethrows only these three error kinds; any other throwable, or null, lets the method return
     * normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static TextView findTextView(Toolbar toolbar, CharSequence charSequence) {
        // Only direct children are searched, in child order, and the first TextView with equal
        // text wins. TextUtils.equals also matches two null texts.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static boolean isLightColor(int i) {
        // Zero returns false at once. Other colors ignore alpha, so a transparent white still
        // counts as light.
        if (i == 0) {
            return false;
        }
        double[] dArr = TEMP_ARRAY.get();
        if (dArr == null) {
            dArr = new double[3];
            TEMP_ARRAY.set(dArr);
        }
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        if (dArr.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel goes from sRGB to linear light: values under 0.04045 are divided by 12.92,
        // and larger ones use the 2.4 power curve.
        double d = ((double) red) / 255.0d;
        double pow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = ((double) green) / 255.0d;
        if (d2 < 0.04045d) {
            d2 /= 12.92d;
        } else {
            d2 = Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        }
        double d3 = ((double) blue) / 255.0d;
        d3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        // Only the Y row decides the result. White gives Y = 100 and true; gray 128 on every
        // channel gives about 21.6 and false.
        dArr[0] = (((0.3576d * d2) + (0.4124d * pow)) + (d3 * 0.1805d)) * 100.0d;
        dArr[1] = (((d2 * 0.7152d) + (0.2126d * pow)) + (d3 * 0.0722d)) * 100.0d;
        dArr[2] = (((pow * 0.0193d) + (d2 * 0.1192d)) + (d3 * 0.9505d)) * 100.0d;
        return dArr[1] / 100.0d > 0.5d;
    }

    public static int resolveThemeColor(Context context, int i, int i2) {
        TypedValue resolveTypedValue = com.google.android.material.resources.MaterialAttributes.resolve(context, i);
        // Falls back to i2 when the attribute can't be resolved in this theme.
        return resolveTypedValue != null ? resolveTypedValue.data : i2;
    }

    public static int withAlpha(int i, int i2, float f) {
        // Scales i2's alpha by f with rounding and composites it over i, so an opaque i2 with f
        // 0.5 gets alpha 128. setAlphaComponent rejects an alpha outside 0 to 255.
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }

    public static final IntProgression withStep(IntProgression intProgression, int i) {
        boolean z = false;
        // Only a positive step is accepted, and it is negated when the progression's step is zero or
        // below, so step -1 and i 2 give a step of -2.
        if (i > 0) {
            z = true;
        }
        if (z) {
            int i2 = intProgression.getFirst();
            int i3 = intProgression.getLast();
            if (intProgression.getStep() <= 0) {
                i = -i;
            }
            // fromClosedRange keeps first and moves last to the last reachable value, e.g. 1..9
            // with step 3 gives 1, 4, 7.
            return IntProgression.Companion.fromClosedRange(i2, i3, i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(i) + '.');
    }

    /**
     * Returns i through i2 - 1, so (0, 3) gives 0..2 and (5, 5) an empty range.
     */
    public static final IntRange reverseRange(int i, int i2) {
        // Subtracting 1 from Integer.MIN_VALUE would wrap, so the empty range is returned instead, and
        // otherwise the end becomes i2 - 1.
        return i2 <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(i, i2 - 1);
    }

    /**
     * Formats nanoseconds as a rounded µs, ms or s value, right-aligned in at least 6 characters.
     * Half a unit is added to positive values and subtracted from negative ones before the
     * truncating division, so halves round away from zero; e.g. 1,500,000 gives "  2 ms".
     */
    public static final String formatDuration(long j) {
        StringBuilder sb;
        String str;
        Object[] copyOf;
        long j2;
        // The unit bounds sit at 999,500 and 999,500,000, so a value that would round to 1000
        // shows in the next unit: 999,499 gives "999 µs" and 999,500 gives "  1 ms".
        if (j > -999500000) {
            if (j > -999500) {
                if (j <= 0) {
                    sb = new StringBuilder();
                    j2 = j - ((long) 500);
                    sb.append(j2 / 1000);
                    str = " \u00b5s";
                } else if (j >= 999500) {
                    if (j < 999500000) {
                        sb = new StringBuilder();
                        j2 = j + ((long) 500000);
                        sb.append(j2 / 1000000);
                        str = " ms";
                    } else {
                        sb = new StringBuilder();
                        j2 = j + ((long) 500000000);
                        sb.append(j2 / 1000000000);
                        // The trailing space makes the seconds unit as wide as " ms" and " µs".
                        str = " s ";
                    }
                } else {
                    sb = new StringBuilder();
                    j2 = j + ((long) 500);
                    sb.append(j2 / 1000);
                    str = " \u00b5s";
                }
            } else {
                sb = new StringBuilder();
                j2 = j - ((long) 500000);
                sb.append(j2 / 1000000);
                str = " ms";
            }
        } else {
            sb = new StringBuilder();
            j2 = j - ((long) 500000000);
            sb.append(j2 / 1000000000);
            str = " s ";
        }
        sb.append(str);
        copyOf = Arrays.copyOf(new Object[]{sb.toString()}, 1);
        // %6s only pads, so longer results pass through whole.
        String format = String.format("%6s", Arrays.copyOf(copyOf, copyOf.length));
        return format;
    }

    /**
     * Swaps a primitive class such as int for its wrapper Integer and returns non-primitive
     * classes unchanged. A KClass that isn't class-based makes the cast throw ClassCastException.
     */
    public static final <T> Class<T> toJavaClass(kotlin.reflect.KClass<T> kClass) {
        Class cls = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        if (name != null) {
            // Each case still confirms the name with equals, so cls changes only on an exact
            // primitive name.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        cls = Double.class;
                        break;
                    }
                    break;
                case 104431:
                    if (name.equals("int")) {
                        cls = Integer.class;
                        break;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        cls = Byte.class;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        cls = Character.class;
                        break;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        cls = Long.class;
                        break;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        cls = Void.class;
                        break;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        cls = Boolean.class;
                        break;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        cls = Float.class;
                        break;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        cls = Short.class;
                        break;
                    }
                    break;
            }
        }
        return cls;
    }
}
