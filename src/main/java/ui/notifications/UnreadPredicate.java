/*
 * Stream filter that keeps notification messages not yet read. NotificationsConsumer uses its
 * shared instance to count unread inbox items.
 */
package ui.notifications;

import app.model2.NotificationMessage;

import java.util.function.Predicate;

/**
 * Unread predicate.
 */
public final class UnreadPredicate implements Predicate {

	// Singleton instance.
	public static final UnreadPredicate INSTANCE = new UnreadPredicate();

	@Override
	public final boolean test(Object arg) {
		return !((NotificationMessage) arg).isIsread();
	}
}
