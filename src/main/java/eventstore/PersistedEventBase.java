package eventstore;

import xs.s_2;

/** A stored event together with its database id and transport context. */
public abstract class PersistedEventBase {
    public abstract xs.n_2 getEvent();

    /**
     * Row id. EventLoader matches event_metadata rows by this value.
     */
    public abstract long getId();

    public abstract s_2 getTransportContext();
}
