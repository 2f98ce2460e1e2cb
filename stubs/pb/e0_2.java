// Stand-in for the Firebase Messaging service connection and its pending bind request (a() finishes it).
package pb;

public final class e0_2 {
    public interface a_2 {
        void a();
    }
}
