package app.interpolation;

import android.view.animation.Interpolator;

/**
 * A spring: overshoots the end value and settles back on it, as the pressed button scales back
 * when it is released. 0 gives 0 and 1 gives 1.
 */
public class SpringInterpolator implements Interpolator {

    /** The period of the oscillation, as a fraction of the whole animation. */
    public final float factor;

    public SpringInterpolator() {
        this(0.4f);
    }

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
