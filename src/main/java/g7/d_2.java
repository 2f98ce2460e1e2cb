/*
 * Orders Scope objects by comparing their b fields; a shared instance is kept in a.
 */
package g7;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class d_2 implements Comparator<Scope> {

    public static final Comparator<Scope> a = new d_2();

    @Override
    public final int compare(Scope scope, Scope scope2) {
        return scope.b.compareTo(scope2.b);
    }
}
