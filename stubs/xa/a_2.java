// Stand-in for the Crashlytics DataTransport report sender: its report JSON transform (b).
package xa;

public final class a_2 {
    public static final ua.a_2 b = new ua.a_2();

    private a_2() {}
}
