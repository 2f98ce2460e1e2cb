/*
 * Packs one of five deferred calls into a single Runnable: each constructor stores a fixed kind
 * number and three arguments as Object, and run() switches on kind, casts the arguments back to
 * the types that constructor took and makes the call. Kinds 1 to 3 share one shape: a builder from
 * dc.i_2.H() is prepared with q(), filled from the info argument by a static call specific to that
 * kind, then passed with the state to manager.e. Kind 0 updates a HomePresenter section, and kind
 * 4 forwards a key and container to a BiConsumer.
 */
package app.home;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.shop.model.FilterState;

// Runs one of several captured callbacks; kind selects which one.
public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run(). Only the constructors set it, to a value from 0 to 4, and it is
     * final, so a task always runs the call chosen when it was built.
     */
    public final      int                     kind;
	public final      Object                  arg1;
	public final      Object                  arg2;
	public final      Object                  arg3;

	@Override
	public final void run() {
		switch (kind) {
			case  0: {
				final HomePresenter presenter = (HomePresenter) this.arg1;
				final FilterState source = ( FilterState) this.arg2;
				final List items         = (List) this.arg3;

				// Throws NullPointerException when the task was built with a null presenter,
				// before any section state changes.
				Objects.requireNonNull(presenter);
				// An empty item list gives section state 1 and any other list gives 3, so a list
				// of two items sets state 3.
				presenter.setSectionState( source, items.isEmpty() ? 1 : 3);
				return;
			}

			case  1: {
				final bc.e_2 manager = (bc.e_2) this.arg1;
				final dc.h_2 info    = (dc.h_2) this.arg2;
				final dc.d_2 state   = (dc.d_2) this.arg3;
				perf.PerformanceLogger logger = bc.e_2.B;
				Objects.requireNonNull(manager);
				// The builder is prepared with q() before dc.i_2.E fills its b field from info,
				// and only the filled builder reaches manager.e with the state.
				final dc.i_2.b_2 builder = dc.i_2.H();
				builder.q();
				dc.i_2.E(builder.b, info);
				manager.e(builder, state);
				return;
			}

			case 2: {
				final bc.e_2 manager = (bc.e_2) this.arg1;
				final dc.m_2 info    = (dc.m_2) this.arg2;
				final dc.d_2 state   = (dc.d_2) this.arg3;
				perf.PerformanceLogger logger = bc.e_2.B;
				Objects.requireNonNull(manager);
				final dc.i_2.b_2 builder = dc.i_2.H();
				builder.q();
				dc.i_2.D(builder.b, info);
				manager.e(builder, state);
				return;
			}

			case 3: {
				final bc.e_2 manager = (bc.e_2) this.arg1;
				final dc.g_2 info    = (dc.g_2) this.arg2;
				final dc.d_2 state   = (dc.d_2) this.arg3;
				perf.PerformanceLogger logger = bc.e_2.B;
				Objects.requireNonNull(manager);
				final dc.i_2.b_2 builder = dc.i_2.H();
				builder.q();
				dc.i_2.C(builder.b, info);
				manager.e(builder, state);
				return;
			}

			// Kind 4 has no case label and is reached here. Only the BiConsumer constructor sets
			// kind 4, so these casts match what that constructor stored.
			default: {
				final com.google.android.gms.common.util.BiConsumer listener = (com.google.android.gms.common.util.BiConsumer) this.arg1;
				final String key      = (String) this.arg2;
				final com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) this.arg3;
				Pattern pattern = gc.e_2.e;
				listener.accept(key, container);
				return;
			}
		}
	}

	/**
	 * The three manager constructors differ only in the type of info, and Java overloading on that
	 * type decides whether kind 1, 2 or 3 is stored.
	 */
	public CallbackTask(bc.e_2 manager, dc.g_2 info, dc.d_2 state) {
		this.kind = 3;
		this.arg1 = manager;
		this.arg2 = info;
		this.arg3 = state;
	}

	public CallbackTask(bc.e_2 manager, dc.h_2 info, dc.d_2 state) {
		this.kind = 1;
		this.arg1 = manager;
		this.arg2 = info;
		this.arg3 = state;
	}

	public CallbackTask(bc.e_2 manager, dc.m_2 info, dc.d_2 state) {
		this.kind = 2;
		this.arg1 = manager;
		this.arg2 = info;
		this.arg3 = state;
	}

	public CallbackTask(HomePresenter presenter, FilterState state, List items) {
		this.kind = 0;
		this.arg1 = presenter;
		this.arg2 = state;
		this.arg3 = items;
	}

	public CallbackTask(com.google.android.gms.common.util.BiConsumer listener, String key, com.google.firebase.remoteconfig.internal.b_2 container) {
		this.kind = 4;
		this.arg1 = listener;
		this.arg2 = key;
		this.arg3 = container;
	}
}
