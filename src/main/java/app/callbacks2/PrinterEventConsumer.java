/*
 * Forwards each received event to an EventSource, casting it to the disconnect or print event type
 * chosen by kind. EpsonPrinter.stop uses kind 0 to publish the result of its one-off disconnect.
 */
package app.callbacks2;

import io.reactivex.rxjava3.functions.Consumer;

import print.event.AbstractDisconnectEvent;
import print.event.AbstractPrintEvent;
import print.event.EventSource;

/** Kind 0 emits disconnect events; any other kind emits print events. */
public final class PrinterEventConsumer implements Consumer {
    public final int kind;

    /** Receives the emitted events. */
    public final EventSource consumer;

    public PrinterEventConsumer(final EventSource consumer, final int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(final Object event) {
        switch (kind) {
            case 0:
                // A value of the wrong type for the kind fails this cast with ClassCastException.
                consumer.emitDisconnect((AbstractDisconnectEvent) event);
                return;
            default:
                consumer.emitPrint((AbstractPrintEvent) event);
                return;
        }
    }
}
