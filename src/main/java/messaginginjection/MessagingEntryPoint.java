package messaginginjection;

/**
 * Entry point of the messaging feature that the application component lists
 * (app/inject/ReceiverComponentBase). Written for the build: no code in the tree reads a member of
 * it, so it declares none.
 */
public interface MessagingEntryPoint {}
