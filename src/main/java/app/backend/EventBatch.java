/*
 * Abstract batch of events: a byte payload together with an iterable of CookieJar events.
 */
package app.backend;

import events.CookieJar;

public abstract  class EventBatch {
    public abstract byte[] getPayload();
    public abstract Iterable<CookieJar> getEvents();

}
