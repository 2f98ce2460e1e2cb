package app.api;

import java.util.Map;

/**
 * The same header map as ApiPaths.BASE, under the name the address calls use.
 */
public final class ApiConfig {

    public static final Map<String, String> DEFAULT = ApiPaths.BASE;
}
