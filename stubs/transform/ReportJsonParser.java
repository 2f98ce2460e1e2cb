// Stand-in for the Crashlytics report JSON transform: object readers and its encoder.
package transform;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import encoders.Encoder;

public final class ReportJsonParser {
    public static final Encoder encoder = value -> new Gson().toJson(value);

    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }

    /**
     * Here each parse method returns a generic map of JSON names to values, unlike the Crashlytics
     * report JSON transform, which builds typed report objects.
     */
    public static Object parseItem(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    public static Object parseEntry(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    // Reads one JSON object into a map of its names to values.
    public static Object parseObject(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            map.put(name, readValue(reader));
        }
        reader.endObject();
        return map;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return parseObject(reader);
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    private ReportJsonParser() {}
}
