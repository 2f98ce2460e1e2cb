package app.util;

import android.widget.Toast;

import com.drabeno.gomistore.Application;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CommonUtils {
    /** Lower-case hex SHA-256 of the UTF-8 text (the VNPay secure hash). */
    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A short toast. */
    public static void showMessage(String message) {
        Toast.makeText(Application.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The name=value pairs of a URL query, in their order and as they stand (not decoded); a name
     * without "=" gets an empty value.
     */
    public static java.util.Map<String, String> splitQuery(String query) {
        java.util.Map<String, String> pairs = new java.util.LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return pairs;
        }
        for (String pair : query.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                pairs.put(pair, "");
            } else {
                pairs.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return pairs;
    }
}
