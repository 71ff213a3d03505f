/*
 * Declares the operations to write, read and remove events per transport context, along with
 * per-context scheduling and housekeeping. It extends Closeable, so a holder releases it with
 * close() or try-with-resources; all behaviour comes from implementations.
 */
package eventstore;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Storage for events, grouped by transport context. */
public interface EventStore extends Closeable {

    int cleanUp();

    long getLastEventId(TransportContext transportContext);

    PersistedEvent persist(TransportContext transportContext, EventInternal event);

    Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);

    void deleteEvents(Iterable<PersistedEventBase> events);

    Iterable<TransportContext> getTransportContexts();

    boolean hasPendingEvents(TransportContext transportContext);

    void recordNextCallTime(long nextCallTime, TransportContext transportContext);

    void markEventsAsDropped(Iterable<PersistedEventBase> events);

}
