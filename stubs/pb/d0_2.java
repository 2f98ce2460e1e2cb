// Stand-in for the Firebase Messaging service-connection helper: its static marker read before finishing a request.
package pb;

public final class d0_2 {
    public static final int b = 0;

    private d0_2() {}
}
