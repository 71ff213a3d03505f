package eventstore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** A stored event together with its database id and transport context. */
public abstract class PersistedEventBase {
    public abstract EventInternal getEvent();

    /**
     * Row id. EventLoader matches event_metadata rows by this value.
     */
    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
