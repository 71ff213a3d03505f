/*
 * Runs one of two database tasks, chosen by kind, when apply receives an SQLiteDatabase through
 * SqlEventStore.Function. Kind 0 reports whether any event row exists for the transport context.
 * Any other kind loads a batch of events and attaches their stored metadata. The store and
 * transport context are fixed at construction, and the batch size comes from the store's config.
 */
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class EventLoader implements SqlEventStore.Function {
    /**
     * Selects the branch in apply: 0 runs the existence check, and any other value loads a batch.
     */
    public final int kind;
    public final SqlEventStore store;
    public final TransportContext transportContext;

    public EventLoader(SqlEventStore store, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.store = store;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object o) {
        int i = 0;
        TransportContext transportContext = this.transportContext;
        SqlEventStore store = this.store;
        switch (kind) {
            case 0:
                {
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    store.getClass();
                    Long contextId = SqlEventStore.getTransportContextId(database, transportContext);
                    // A context with no id yields FALSE without touching the events table;
                    // otherwise LIMIT 1 stops at the first match, and DatabaseCallbacks(6) turns
                    // the cursor into the result, which is cast to Boolean.
                    return contextId == null ? Boolean.FALSE
                            : (Boolean) SqlEventStore.tryWithCursor(store.getDb()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                            new DatabaseCallbacks(6));
                }
            default:
                {
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    EventStoreConfig config = store.config;
                    // Events for the requested priority come first, capped at the full batch size.
                    ArrayList list = store.loadBatch(database, transportContext, config.getLoadBatchSize());
                    // Fill the batch with events of the other priorities.
                    for (Priority priority : Priority.values()) {
                        if (priority != transportContext.getPriority()) {
                            // Each other priority only gets the room left: with a batch size of
                            // 200 and 150 events loaded, the next priority adds at most 50, and a
                            // full list ends the loop.
                            int remaining = config.getLoadBatchSize() - list.size();
                            if (remaining <= 0) {
                                break;
                            }
                            // Keeps the backend name and extras, so only the priority differs from
                            // the requested context.
                            TransportContext.Builder contextBuilder = TransportContext.builder();
                            contextBuilder.setBackendName(transportContext.getBackendName());
                            contextBuilder.setPriority(priority);
                            contextBuilder.setExtras(transportContext.getExtras());
                            list.addAll(store.loadBatch(database, contextBuilder.build(), remaining));
                        }
                    }
                    HashMap map = new HashMap<>();
                    // One IN clause covers every loaded id, for example ids 4, 9 and 12 give
                    // event_id IN (4,9,12), so all metadata arrives in a single query.
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (; i < list.size(); i++) {
                        builder.append(((PersistedEventBase) list.get(i)).getId());
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    builder.append(')');
                    // The rows fill map, which is read below as event id to a set of Metadata.
                    SqlEventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            builder.toString(), null, null, null, null), new pc.d_2(17, map));
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        PersistedEventBase event = (PersistedEventBase) iterator.next();
                        // Events with no metadata rows stay as they were loaded.
                        if (!map.containsKey(event.getId())) {
                            continue;
                        }
                        EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
                        for (SqlEventStore.Metadata metadata : (Set<SqlEventStore.Metadata>) map.get(event.getId())) {
                            eventBuilder.addMetadata(metadata.name, metadata.value);
                        }
                        long id = event.getId();
                        TransportContext context = event.getTransportContext();
                        EventInternal withMetadata = eventBuilder.build();
                        // Replaces the entry in place, keeping its id, context and list position,
                        // with an event rebuilt to carry every name and value pair.
                        iterator.set(new PersistedEvent(id, context, withMetadata));
                    }
                    return list;
                }
        }
    }
}
