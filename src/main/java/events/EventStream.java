package events;

/**
 * Written for error.RalteDexPresenter, whose constructor creates one and keeps none: nothing of it
 * is called, so it has no members.
 */
public final class EventStream<T> {}
