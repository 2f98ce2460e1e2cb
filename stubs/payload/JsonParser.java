// Stand-in for the datatransport log response parser.
package payload;

import com.google.gson.Gson;

import java.io.Reader;

public final class JsonParser {
    public static Object parse(Reader reader) {
        return new Gson().fromJson(reader, JsonRoot.class);
    }

    private JsonParser() {}
}
