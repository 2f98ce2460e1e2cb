// Stand-in for the datatransport JSON data encoder: writes a request body as JSON.
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

import encoding.RequestEncoder;
import payload.RequestBody;

public final class JsonRequestEncoder implements RequestEncoder {
    public void encode(RequestBody body, Writer writer) throws EncodingException, IOException {
        if (body == null) {
            throw new EncodingException("Null request body");
        }
        new Gson().toJson(body, writer);
        writer.flush();
    }
}
