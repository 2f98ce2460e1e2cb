/*
 * Orders Scope objects by their b fields with the same rule as d_2, but keeps no shared instance.
 */
package g7;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class f_2 implements Comparator<Scope> {

    @Override
    public final int compare(Scope scope, Scope scope2) {
        return scope.b.compareTo(scope2.b);
    }
}
