/*
 * Pairs a stored event with its row id and the transport context it was saved under, as an
 * immutable PersistedEventBase value. The constructor rejects a null context or event, so every
 * getter returns non-null, and equality and hashing cover all three fields.
 */
package eventstore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends PersistedEventBase {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        // The context is checked before the event, so when both are null the message names
        // transportContext.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final EventInternal getEvent() {
        return event;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PersistedEventBase with the same id, context and event, whatever its
        // concrete class.
        if (o instanceof PersistedEventBase) {
            PersistedEventBase other = (PersistedEventBase) o;
            return id == other.getId()
                    && transportContext.equals(other.getTransportContext())
                    && event.equals(other.getEvent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        return (((int) (id >>> 32 ^ id) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003
                ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
