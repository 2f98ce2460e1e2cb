// Stand-in for the Crashlytics report JSON transform (CrashlyticsReportJsonTransform): object parsers and array reading.
package ua;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ta.b0_2;
import transform.ReportJsonParser;

public final class a_2 {
    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) throws IOException {
        return ReportJsonParser.parseObject(reader);
    }

    public static Object b(JsonReader reader) throws IOException {
        return ReportJsonParser.parseObject(reader);
    }

    // Reads a JSON array, each element with the given parser.
    public static b0_2 c(JsonReader reader, a_3 parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.b(reader));
        }
        reader.endArray();
        return new b0_2(items);
    }

    public a_2() {}
}
