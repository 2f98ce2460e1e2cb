package resources;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * Represents color stops to be used with a gradient.
 */
public final class GradientColorStops {
    /**
     * colors[i] pairs with offsets[i], so both arrays always have the same length. The fields are
     * final, but the array contents can still be changed.
     */
    @NonNull @ColorInt public final int[] colors;
    @NonNull public final float[] offsets;

    /**
     * Constructs a start color stop at offset 0 and an end color stop at offset 1.
     *
     * @param startColor The color stop to be placed at offset 0. This should be a valid color in
     *                   ARGB format.
     * @param endColor   The color stop to be placed at offset 1. This should be a valid color in
     *                   ARGB format.
     */
    public GradientColorStops(@ColorInt int startColor, @ColorInt int endColor) {
        colors = new int[]{startColor, endColor};
        // Fixed stops: the first color at 0 and the last at 1, with 0.5 for the center in the
        // three-color form.
        offsets = new float[]{0f, 1f};
    }

    /**
     * Constructs a start color stop at offset 0, an end color stop at offset 1 and a center color
     * stop at offset 0.5.
     *
     * @param startColor  The color stop to be placed at offset 0. This should be a valid color in
     *                    ARGB format.
     * @param centerColor The color stop to be placed at offset 0.5. This should be a valid color in
     *                    ARGB format.
     * @param endColor    The color stop to be placed at offset 1. This should be a valid color in
     *                    ARGB format.
     */
    public GradientColorStops(@ColorInt int startColor, @ColorInt int centerColor,
                              @ColorInt int endColor) {
        colors = new int[] {startColor, centerColor, endColor};
        offsets = new float[] {0f, .5f, 1f};
    }

    /**
     * Constructs GradientColorStops from a list of color stops and their respective offsets.
     *
     * @param colorList  The list of colors for the gradient. These should each be a valid color in
     *                   ARGB format.
     * @param offsetList The list of offsets for each color respectively.
     */
    public GradientColorStops(
            @NonNull List<Integer> colorList,
            @NonNull List<Float> offsetList) {
        // The length comes from colorList. offsetList needs at least as many items or get throws,
        // and extra offsets are ignored. A null element throws NullPointerException on unboxing.
        int itemCount = colorList.size();
        colors = new int[itemCount];
        offsets = new float[itemCount];
        for (int i = 0; i < itemCount; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }
}
