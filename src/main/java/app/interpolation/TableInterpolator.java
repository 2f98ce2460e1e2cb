/*
 * Maps input in [0, 1] onto a curve sampled at evenly spaced points in values, blending the two
 * samples around the input. Inputs outside the range are clamped to 0 or 1.
 */
package app.interpolation;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import math.MathUtils;

public abstract class TableInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public TableInterpolator(@NonNull float[] values) {
        this.values = values;
        // Width of one segment; five values give 0.25. At least two values are needed, since a
        // single value leaves no segment to index.
        this.step = (float) 1.0 / (values.length - 1);
    }

    @Override
    public float getInterpolation(float fuel) {
        if (fuel >= 1) {
            return 1;
        }

        if (fuel <= 0) {
            return 0;
        }
        int i = (int) ((values.length - 1) * fuel);
        // Keeps i + 1 inside the table. For five values and input 0.6, i is 2, lowerBounds is 0.5,
        // and the fraction passed on is (0.6 - 0.5) / 0.25 = 0.4, between values[2] and values[3].
        i = Math.min(i, values.length - 2);
        float minFuelValue = values[i];
        float maxFuelValue = values[i + 1];
        float lowerBounds = i * step;
        return MathUtils.lerp(maxFuelValue, minFuelValue, (fuel - lowerBounds) / step, minFuelValue);
    }

}
