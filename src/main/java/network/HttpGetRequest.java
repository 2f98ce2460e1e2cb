/*
 * Performs one HTTPS GET request. execute first turns params into a query string through buildUrl,
 * then sends each entry of the headers map as a request property and reads the whole response body
 * as UTF-8 text. It passes the status code and the body to a new j0_2. The headers map starts
 * empty and can be changed, so callers add headers before calling execute. The finally block
 * closes the stream and disconnects whether the request returns or throws.
 */
package network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import x9.j0_2;

public class HttpGetRequest {

    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public j0_2 execute() throws IOException {

        HttpsURLConnection connection = null;
        InputStream inputStream = null;

        try {

            String requestUrl = buildUrl(url, params);

            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            // The cast requires an https URL, because a plain http URL opens a connection that is
            // not an HttpsURLConnection and the cast throws ClassCastException.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();

            connection.setReadTimeout(10000); // 10초
            connection.setConnectTimeout(10000); //10초
            connection.setRequestMethod("GET");

            for(Map.Entry<String, String> entry : headers.entrySet()){
                connection.addRequestProperty(
                        entry.getKey(),
                        entry.getValue()
                );
            }

            connection.connect();

            // For an error status such as 404, HttpURLConnection.getInputStream throws an
            // IOException, so execute throws instead of returning that code.
            int responseCode  = connection.getResponseCode();
            String responseBody = null;

            inputStream = connection.getInputStream();
            if (inputStream != null) {
                // Reads in chunks of 8192 chars and appends only the len chars each read filled,
                // so a short final read adds no stale data.
                char[] buff = new char[8192];
                StringBuilder result = new StringBuilder();

                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int len;
                while ((len = reader.read(buff)) != -1) {
                    result.append(buff, 0, len);
                }

                responseBody = result.toString();
            }

            return new j0_2(responseCode, responseBody, 1);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final String buildUrl(String url, Map<String, String> parameters){

        StringBuilder sb = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();

        // An empty map returns url unchanged, with no "?" appended.
        if (!iterator.hasNext()) {
            return url;
        }

        Map.Entry<String, String> param = iterator.next();

        sb.append(param.getKey())
                .append("=")
                .append(param.getValue() != null ? param.getValue() : "");

        while(iterator.hasNext()){
            param = iterator.next();
            sb.append("&")
                    .append(param.getKey())
                    .append("=")
                    .append(param.getValue() != null ? param.getValue() : "");
        }

        String query = sb.toString();

        if(query.isEmpty()) return url;

        if(url.contains("?")){
            // No extra "&" is added when the url already ends with one, so "p?a=1&" plus "b=2"
            // gives "p?a=1&b=2".
            query = url.endsWith("&") ? query : "&"+query;
            return url + query;
        } else {
            return url + "?" + query;
        }
    }
}
