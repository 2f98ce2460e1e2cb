/*
 * Implements g_2 as a no-op: method a returns the given resource unchanged and ignores the context
 * and target size, and b adds nothing to the digest. One shared INSTANCE serves every type
 * argument.
 */
package app.transform;

import android.content.Context;

import app.codec.g_2;

import h2.v_2;

import java.security.MessageDigest;

// Transformation that hands the resource back unchanged
public final class IdentityTransformation<T> implements g_2<T> {

    public static final g_2<?> INSTANCE = new IdentityTransformation<>();

    @Override
    public v_2<T> a(Context context,
                    v_2<T> resource,
                    int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void b(MessageDigest messageDigest) {
    }

}
