// Stand-in for the firebase-components ComponentRuntime: its static marker read before provider work.
package ma;

public final class i_2 {
    public static final int g = 0;

    private i_2() {}
}
