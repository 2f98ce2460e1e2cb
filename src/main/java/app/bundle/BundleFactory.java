/*
 * Builds a Bundle holding the single string value layout under the key name.
 */
package app.bundle;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle createBundle(String name, String layout) {
        final Bundle bundle = new Bundle();
        bundle.putString(name, layout);
        return bundle;
    }
}
