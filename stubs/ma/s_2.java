// Stand-in for the firebase-components OptionalProvider: a provider filled in later, with its waiting handler.
package ma;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class s_2 {
    public static final Provider d = () -> null;

    public Deferred.DeferredHandler a;
    public volatile Provider b;

    public s_2(Deferred.DeferredHandler a, Provider b) {
        this.a = a;
        this.b = b;
    }
}
