// Stand-in for the Jalvato attribution SDK's event payload map (not served).
package payload;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventData {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    /** Leaves the key out when the value is null. */
    public void putNullable(String key, Object value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    /** Adds the entries of data as one object under key; an empty one is left out. */
    public void putData(String key, EventData data) {
        if (data != null && !data.values.isEmpty()) {
            values.put(key, data.toJson());
        }
    }

    public void putNested(String key, EventData data) {
        values.put(key, data == null ? JSONObject.NULL : data.toJson());
    }

    public JSONObject toJson() {
        return new JSONObject(values);
    }
}
