package ui.notifications;

import app.list.ViewTypeResolver;

/**
 * News span lookup.
 */
public class NewsSpanLookup extends ViewTypeResolver {
	/**
	 * owner is accepted but not stored; every lookup here passes 1 to SpanLookup.
	 */
	public NewsSpanLookup(NotificationsViewModel owner) {
		super(1);
	}

	/**
	 * Returns the number of span occupied by the item at <code>position</code>.
	 *
	 * @param position The adapter position of the item
	 * @return The number of spans occupied by the item at the provided position
	 */
	@Override
	public int getViewType(int position) {
		return 0;
	}
}
