// Stand-in for the Jalvato attribution SDK's JSON-serializable interface (not served; also called util.JsonSerializable).
package json;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
