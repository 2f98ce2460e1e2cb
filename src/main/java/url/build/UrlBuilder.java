/*
 * Joins a scheme, host and path into a URL string. buildUrl first strips any scheme-and-host
 * prefix the path already carries. It then adds or removes a leading slash depending on whether a
 * host is given, and appends the path to the base from buildBaseUrl.
 */
package url.build;

import android.net.Uri;

import text.StringUtils;

public class UrlBuilder {

    public static String buildUrl(String schema, String host, String path) {
        String defaultUrl = buildBaseUrl(schema, host);
        String sanitizedPath = path;

        // Strip the path's own scheme and host prefix, if it has one
        if (path != null) {
            Uri uri = Uri.parse(path);
            if (uri != null) {
                final String pathSchema = uri.getScheme();
                final String pathHost = uri.getHost();
                if (pathSchema != null) {
                    final boolean isProtocol = pathSchema.equals("http") || pathSchema.equals("https");
                    final String pathBaseUrl = isProtocol ? buildBaseUrl(pathSchema, pathHost) : buildBaseUrl(pathSchema, null);
                    final int index = path.indexOf(pathBaseUrl);
                    if (index == 0) {
                        sanitizedPath = path.substring(index + pathBaseUrl.length());
                    }
                }
            }
        }

        String url = defaultUrl;
        if (sanitizedPath != null && !StringUtils.isEmpty(sanitizedPath)) {
            if (!StringUtils.isEmpty(host)) {
                if (!sanitizedPath.startsWith("/")) {
                    sanitizedPath = "/" + sanitizedPath;
                }
            } else {
                // Without a host the base ends in ://, so a leading slash is dropped to avoid
                // three slashes.
                if (sanitizedPath.startsWith("/")) {
                    sanitizedPath = sanitizedPath.substring(1);
                }
            }
            url = defaultUrl + sanitizedPath;
        }
        return url;
    }

    public static String buildBaseUrl(final String schema, final String host) {
        // A null schema becomes the text null through string concatenation.
        String baseUrl = "" + schema;
        baseUrl = baseUrl + "://";
        if (!StringUtils.isEmpty(host)) {
            baseUrl = baseUrl + host;
        }
        return baseUrl;
    }

}
