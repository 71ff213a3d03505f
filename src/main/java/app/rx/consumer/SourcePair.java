package app.rx.consumer;

import ads.AdApi;

import app.errors.ErrorCallback;

/**
 * Holds an {@link AdApi} and an error callback.
 */
public final class SourcePair{
    public final AdApi source;
    public final ErrorCallback handler;
    
    /**
     * Stores both references as given; neither is checked for null.
     */
    public SourcePair(final AdApi source, final ErrorCallback handler){
        this.source = source;
        this.handler = handler;
    }
}
