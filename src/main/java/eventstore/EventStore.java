/*
 * Declares persisting and loading events per transport context, deleting them or marking them
 * dropped, clean-up, pending-event checks, last event ids and next call times. Implementations
 * must also be closable.
 */
package eventstore;

import java.io.Closeable;

import xs.s_2;

/** Storage for events, grouped by transport context. */
public interface EventStore extends Closeable {

    int cleanUp();

    long getLastEventId(s_2 transportContext);

    PersistedEvent persist(s_2 transportContext, xs.n_2 event);

    Iterable<PersistedEventBase> loadEvents(s_2 transportContext);

    void deleteEvents(Iterable<PersistedEventBase> events);

    Iterable<s_2> getTransportContexts();

    boolean hasPendingEvents(s_2 transportContext);

    void recordNextCallTime(long nextCallTime, s_2 transportContext);

    void markEventsAsDropped(Iterable<PersistedEventBase> events);

}
