/*
 * Holds one shared constant array of ten int ids, shimmerAttrIds.
 */
package shimmer;

public final class ShimmerAttrs {
    public static final int[] shimmerAttrIds = {2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969379};
}
