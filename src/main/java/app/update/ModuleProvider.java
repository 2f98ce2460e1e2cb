/*
 * Dependency provider whose a() builds one of eight objects, picked by switchId (0 or anything
 * else) and by id. The constructor overload sets id: no marker gives 0, byte[] gives 1, char[]
 * gives 2 and short[] gives 3. The marker arrays only select the overload. In family 0, id 0
 * returns the delegate's AppUpdateManagerImpl, ids 1 and 2 build d_2 and n_2 from a
 * ContextProvider, and id 3 builds ea.a_2. Other switchIds build p0_2, x9.p_2, t0_2 or z0_2 in the
 * same id order.
 */
package app.update;

import android.content.Context;

import ca.t_2;
import ca.v_2;
import ca.w_2;

import java.util.Objects;

import app.update.d_2;
import app.update.n_2;

import x9.h1_2;
import x9.p0_2;
import x9.t0_2;
import x9.z0_2;

// switchId picks the provider family, id the object it builds.
public final class ModuleProvider implements w_2 {

    public final int switchId;
    public final int id;
    public final w_2 delegate;

    public ModuleProvider(w_2 delegate, int switchId) {
        this.switchId = switchId;
        // Both branches set the same values, so switchId matters only in a().
        if (switchId != 1) {
            this.id = 0;
            this.delegate = delegate;
        } else {
            this.id = 0;
            this.delegate = delegate;
        }
    }

    public ModuleProvider(w_2 delegate, byte[] byteMarker, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.id = 1;
            this.delegate = delegate;
        } else {
            this.id = 1;
            this.delegate = delegate;
        }
    }

    public ModuleProvider(w_2 delegate, char[] charMarker, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.id = 2;
            this.delegate = delegate;
        } else {
            this.id = 2;
            this.delegate = delegate;
        }
    }

    public ModuleProvider(w_2 delegate, short[] shortMarker, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.id = 3;
            this.delegate = delegate;
        } else {
            this.id = 3;
            this.delegate = delegate;
        }
    }

    @Override
    public final Object a() {
        switch (switchId) {
            case 0: {
                // The ifs are nested from the outside in, so the innermost return serves id 3, and
                // each later return serves the next smaller id down to 0.
                int i = this.id;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            Context context = (Context) this.delegate.a();
                            return new ea.a_2(context);
                        }
                        // The delegate must be a ContextProvider for ids 1 and 2; any other
                        // provider type throws ClassCastException.
                        Context context = ((ContextProvider) this.delegate).a();
                        return new n_2(context);
                    }
                    Context context = ((ContextProvider) this.delegate).a();
                    return new d_2(context);
                }
                // For id 0 the delegate must yield an AppUpdateManagerImpl; a null result throws
                // with the @Provides message.
                AppUpdateManagerImpl manager = (AppUpdateManagerImpl) this.delegate.a();
                Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
                return manager;
            }
            default: {
                int i = this.id;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            com.google.android.play.core.assetpacks.c_2 value =
                                    (com.google.android.play.core.assetpacks.c_2) this.delegate.a();
                            return new z0_2(value);
                        }
                        // For id 2 in this family the delegate must be an h1_2 that yields the
                        // Context.
                        Context context = ((h1_2) this.delegate).a();
                        return new t0_2(context);
                    }
                    // Id 1 is the only branch that does not call the delegate's a() here; it
                    // passes the delegate wrapped by v_2.b.
                    t_2 lazy = v_2.b(this.delegate);
                    return new x9.p_2(lazy);
                }
                com.google.android.play.core.assetpacks.c_2 value =
                        (com.google.android.play.core.assetpacks.c_2) this.delegate.a();
                return new p0_2(value);
            }
        }
    }
}
