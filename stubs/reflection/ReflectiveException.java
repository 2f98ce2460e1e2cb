// Stand-in for the Jalvato attribution SDK's reflection failure (not served).
package reflection;

public class ReflectiveException extends Exception {
    public ReflectiveException(String message) {
        super(message);
    }

    public ReflectiveException(Throwable cause) {
        super(cause);
    }
}
