// Stand-in for the firebase encoders' EncodingException: a request could not be encoded.
package encoding;

public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
