// Stand-in for ZXing's Data Matrix HighLevelEncoder, whose look-ahead test (the encodation that suits the message
// best from a position on) is package-private there; s hands on to that test.
package o9;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import java.lang.reflect.Method;

public final class g_2 {
    public static int s(CharSequence message, int start, int currentMode) {
        try {
            Method lookAheadTest = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            lookAheadTest.setAccessible(true);
            return (Integer) lookAheadTest.invoke(null, message, start, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private g_2() {}
}
