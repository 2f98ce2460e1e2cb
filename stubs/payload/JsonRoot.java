// Stand-in for the datatransport log response: how long to wait before the next request.
package payload;

import com.google.gson.annotations.SerializedName;

public final class JsonRoot {
    @SerializedName("nextRequestWaitMillis")
    public long waitTime;
}
