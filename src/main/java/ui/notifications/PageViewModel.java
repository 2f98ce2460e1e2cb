package ui.notifications;

/**
 * Notifications page handler of the notification bindings; implemented by NotificationsViewModel.
 */
public interface PageViewModel {
}
