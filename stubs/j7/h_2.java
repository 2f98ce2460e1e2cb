// Stand-in for the Play services utility flag read before opening the Play services package.
package j7;

public final class h_2 {
    public static boolean a = false;

    private h_2() {}
}
