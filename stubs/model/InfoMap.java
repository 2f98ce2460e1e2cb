// Stand-in for the Jalvato attribution SDK's device-info map (not served).
package model;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class InfoMap {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInfo(String key, InfoMap info) {
        values.put(key, info == null ? JSONObject.NULL : info.toJson());
    }

    public JSONObject toJson() {
        return new JSONObject(values);
    }
}
