/*
 * Supplies the Context held in a GoogleFlagStore's source field. It throws ClassCastException if
 * source is not a Context, and NullPointerException with the @Provides message if it is null.
 */
package app.update;

import android.content.Context;

import ca.w_2;

import java.util.Objects;

public final class ContextProvider implements w_2<Context> {
	public final GoogleFlagStore store;

	public ContextProvider(GoogleFlagStore store) {
		this.store = store;
	}

	@Override
	public final Context a() {
		Context context = (Context) store.source;
		Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
		return context;
	}
}
