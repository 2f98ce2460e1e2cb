// Stand-in for the datatransport CCT backend: its request/response values, read timeout and encoder.
package backend;

import java.net.URL;

import encoding.RequestEncoder;
import payload.RequestBody;

/**
 * Only holds the read timeout and encoder; unlike the real CCT backend, this stub sends no
 * requests.
 */
public final class TransportBackend {
    public final int readTimeout;
    public final RequestEncoder encoder;

    public TransportBackend(int readTimeout, RequestEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class Request {
        public final URL url;
        public final RequestBody body;
        public final String apiKey;

        public Request(URL url, RequestBody body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int status;
        public final URL redirectUrl;
        public final long waitTime;

        public Response(int status, URL redirectUrl, long waitTime) {
            this.status = status;
            this.redirectUrl = redirectUrl;
            this.waitTime = waitTime;
        }
    }
}
