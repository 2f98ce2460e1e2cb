// Stand-in for the firebase-components LazySet: providers (a) until the set of values (b) is built.
package ma;

import java.util.Set;

public final class q_2 {
    public final Set a;
    public volatile Set b;

    public q_2(Set a) {
        this.a = a;
    }
}
