/*
 * Dependency provider whose a() builds an object chosen by switchId. With switchId 0 it builds an
 * AppUpdateManagerImpl from the manager, options and context providers. With any other value the
 * same fields serve another binding: the first yields a Context, and the two others are lazily
 * wrapped. Which of the two supplies the k1_2 result depends on whether f1_2.a(context) is null.
 */
package app.update;

import android.content.Context;

import ca.t_2;
import ca.v_2;
import ca.w_2;

import java.util.Objects;

import app.update.d_2;
import app.update.m_2;

import x9.f1_2;
import x9.h1_2;
import x9.k1_2;

public final class AppUpdateManagerProvider implements w_2 {
    public final int switchId;
    public final w_2<m_2> managerProvider;
    public final w_2<d_2> optionsProvider;
    public final w_2<Context> contextProvider;

    public AppUpdateManagerProvider(w_2 managerProvider, w_2 optionsProvider, w_2 contextProvider, int switchId) {
        this.switchId = switchId;
        // Both branches store the same three providers, so switchId only affects a().
        if (switchId != 1) {
            this.managerProvider = managerProvider;
            this.optionsProvider = optionsProvider;
            this.contextProvider = contextProvider;
        } else {
            this.managerProvider = managerProvider;
            this.optionsProvider = optionsProvider;
            this.contextProvider = contextProvider;
        }
    }

    @Override
    public final Object a() {
        switch (switchId) {
            case 0: {
                m_2 appUpdateService = (m_2) this.managerProvider.a();
                d_2 appUpdateOptions = (d_2) this.optionsProvider.a();
                // The context provider must be a ContextProvider, or the cast throws
                // ClassCastException.
                Context context = ((ContextProvider) this.contextProvider).a();
                return new AppUpdateManagerImpl(appUpdateService, appUpdateOptions, context);
            }
            default: {
                Context context = ((h1_2) (Object) this.managerProvider).a();
                // Each provider is wrapped by v_2.b, and only the branch chosen on the next line
                // calls a() on its wrapper.
                t_2 whenAbsent = v_2.b(this.optionsProvider);
                t_2 whenPresent = v_2.b(this.contextProvider);
                k1_2 result = f1_2.a(context) == null ? (k1_2) whenAbsent.a() : (k1_2) whenPresent.a();
                // A null result throws NullPointerException with the @Provides message.
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            }
        }
    }
}
