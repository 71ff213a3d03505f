package print.event;

import io.reactivex.rxjava3.core.Observable;

import relay.StreamRelay;

/**
 * Relays {@link EventSource} events to an {@link EventHandler}.
 */
public final class EventRelay implements EventSource {
    public final EventHandler handler;
    public final StreamRelay<AbstractConnectEvent> connectEvents = new StreamRelay<>();
    /**
     * EventSource has no disconnect stream, so only this public field exposes it.
     */
    public final StreamRelay<AbstractDisconnectEvent> disconnectEvents = new StreamRelay<>();
    public final StreamRelay<AbstractPrintEvent> printEvents = new StreamRelay<>();
    public final StreamRelay<AbstractScanEvent> scanEvents = new StreamRelay<>();

    public EventRelay(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Observable<AbstractPrintEvent> printEventStream() {
        return printEvents;
    }

    @Override
    public final Observable<AbstractConnectEvent> connectEventStream() {
        return connectEvents;
    }

    @Override
    public final Observable<AbstractScanEvent> scanEventStream() {
        return scanEvents;
    }

    /**
     * Each emit feeds the stream first and calls the handler second, both synchronously on the
     * caller's thread.
     */
    @Override
    public final void emitConnect(AbstractConnectEvent event) {
        connectEvents.accept(event);
        handler.onConnectEvent(event);
    }

    @Override
    public final void emitDisconnect(AbstractDisconnectEvent event) {
        disconnectEvents.accept(event);
        handler.onDisconnectEvent(event);
    }

    @Override
    public final void emitPrint(AbstractPrintEvent event) {
        printEvents.accept(event);
        handler.onPrintEvent(event);
    }

    /**
     * Accepts only the concrete ScanEvent, though the stream carries AbstractScanEvent.
     */
    @Override
    public final void emitScan(ScanEvent event) {
        scanEvents.accept(event);
        handler.onScanEvent(event);
    }

}
