/*
 * Key that wraps one non-null object. Equality and hash delegate to that object, and b feeds the
 * object's toString bytes, encoded with c_2.a, into the digest.
 */
package app.signature;

import androidx.annotation.NonNull;

import app.codec.c_2;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements c_2 {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // ObjectKey(42), for example, adds the bytes of "42"; two keys whose objects print alike
        // feed the same bytes.
        messageDigest.update(object.toString().getBytes(c_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
