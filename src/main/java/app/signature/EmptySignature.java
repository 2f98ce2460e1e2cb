/*
 * c_2 implementation whose b writes nothing to the digest. A single shared INSTANCE is exposed,
 * and toString returns a fixed name.
 */
package app.signature;

import androidx.annotation.NonNull;

import app.codec.c_2;

import java.security.MessageDigest;

public final class EmptySignature implements c_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    @NonNull
    public String toString() {
        return "EmptySignature";
    }
}
