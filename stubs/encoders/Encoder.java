// Stand-in for the Crashlytics report encoder: turns a value into its JSON text.
package encoders;

public interface Encoder {
    String encode(Object value);
}
