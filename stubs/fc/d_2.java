// Stand-in for the Remote Config fetch-throttled exception.
package fc;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
