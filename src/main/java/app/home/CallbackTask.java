package app.home;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.shop.model.FilterState;

// Runs one of several captured callbacks; kind selects which one.
public final class CallbackTask implements Runnable {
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

				Objects.requireNonNull(presenter);
				// The section state becomes 1 for an empty result list and 3 otherwise; a null
				// list throws.
				presenter.setSectionState( source, items.isEmpty() ? 1 : 3);
				return;
			}
		}
	}

	/**
	 * Each overload fixes the kind, and with it the branch run() takes.
	 */
	public CallbackTask(HomePresenter presenter, FilterState state, List items) {
		this.kind = 0;
		this.arg1 = presenter;
		this.arg2 = state;
		this.arg3 = items;
	}
}
