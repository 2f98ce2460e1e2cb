// Stand-in for the Crashlytics report serializer: its JSON encoder.
package serialization;

import com.google.gson.Gson;

import encoders.Encoder;

public final class ReportSerializer {
    public static final Encoder encoder = value -> new Gson().toJson(value);

    private ReportSerializer() {}
}
