// Stand-in for the Jalvato attribution SDK's semantic attributes of e-commerce events (not served).
package json;

import org.json.JSONArray;

import java.util.List;

import payload.EventData;

public class JsonAttributes extends EventData {
    /** Adds the items' JSON as an array; a null list is left out. */
    public void putList(String key, List<? extends JsonSerializable> items) {
        if (items == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (JsonSerializable item : items) {
            array.put(item == null ? null : item.toJson());
        }
        values.put(key, array);
    }
}
