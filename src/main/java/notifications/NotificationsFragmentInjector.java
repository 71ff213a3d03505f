package notifications;

/**
 * The fragment component's entry point for the message (notice) screen.
 */
public interface NotificationsFragmentInjector extends message.MessageFragmentInjector {
}
