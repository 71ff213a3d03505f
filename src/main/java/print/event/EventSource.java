/*
 * Contract for publishing connect, disconnect, print and scan events and for subscribing to the
 * connect, print and scan streams; EventRelay implements it.
 */
package print.event;

import io.reactivex.rxjava3.core.Observable;

/**
 * Source of print events.
 */
public interface EventSource {

    void emitConnect(AbstractConnectEvent event);

    Observable<AbstractConnectEvent> connectEventStream();

    void emitDisconnect(AbstractDisconnectEvent event);

    Observable<AbstractPrintEvent> printEventStream();

    void emitScan(ScanEvent event);

    void emitPrint(AbstractPrintEvent event);

    Observable<AbstractScanEvent> scanEventStream();

}
