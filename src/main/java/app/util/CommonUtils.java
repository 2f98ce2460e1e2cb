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
}
