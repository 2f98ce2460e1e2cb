package app.api;

import java.util.Collections;
import java.util.Map;

/**
 * Header map passed with every shop-platform call; the access token comes from the system
 * property shop.haravan.token.
 */
public final class ApiPaths {

    public static final Map<String, String> BASE = Collections.singletonMap("Authorization",
            "Bearer " + System.getProperty("shop.haravan.token", "stand-in-token"));
}
