/*
 * Sends each emitted event two ways: first to a PublishRelay stream for Rx subscribers, then
 * synchronously to the wrapped EventHandler. Each event kind has its own relay, so subscribers see
 * only that kind. A PublishRelay delivers only to subscribers present when the event is accepted
 * and never terminates.
 */
package print.event;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxrelay3.PublishRelay;

/**
 * Relays {@link EventSource} events to an {@link EventHandler}.
 */
public final class EventRelay implements EventSource {
    public final EventHandler handler;
    public final PublishRelay<AbstractConnectEvent> connectEvents = PublishRelay.create();
    public final PublishRelay<AbstractDisconnectEvent> disconnectEvents = PublishRelay.create();
    public final PublishRelay<AbstractPrintEvent> printEvents = PublishRelay.create();
    public final PublishRelay<AbstractScanEvent> scanEvents = PublishRelay.create();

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
     * Order is stream subscribers first, then the handler, within this one call.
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
     * ScanEvent extends AbstractScanEvent, so it can be pushed into the scan relay.
     */
    @Override
    public final void emitScan(ScanEvent event) {
        scanEvents.accept(event);
        handler.onScanEvent(event);
    }

}
