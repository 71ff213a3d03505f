/*
 * Abstract holder exposing a raw byte payload alongside a collection of transport events.
 */
package app.backend;

import com.google.android.datatransport.runtime.EventInternal;

public abstract  class EventBatch {
    public abstract byte[] getPayload();
    public abstract Iterable<EventInternal> getEvents();

}
