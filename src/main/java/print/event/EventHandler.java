/*
 * Callback that EventRelay invokes for each connect, disconnect, print and scan event.
 */
package print.event;

/*
 * Receives print events.
 */
public interface EventHandler {

    void onScanEvent(ScanEvent event);

    void onDisconnectEvent(AbstractDisconnectEvent event);

    void onConnectEvent(AbstractConnectEvent event);

    void onPrintEvent(AbstractPrintEvent event);

}
