// Stand-in for the datatransport batched log request sent by the backend.
package payload;

import java.util.List;

public final class RequestBody {
    public final List<Object> logRequests;

    public RequestBody(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
