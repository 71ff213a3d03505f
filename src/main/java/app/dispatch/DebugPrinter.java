/*
 * Writes one entry of debug state to a PrintWriter on each accept call. The kind fixed at
 * construction decides how the argument is cast and laid out: message handler map entries, push
 * service state entries, printer connection entries, a nonce string, or, for any other kind, a
 * FlowableBridge that dumps itself. The argument must match the kind, because each branch casts it
 * and a mismatched object throws ClassCastException.
 */
package app.dispatch;

import app.collections.FlowableBridge;
import app.print.cloud.PrinterConnection;

import com.zaldavan.android.internal.messaging.ServiceState;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import io.reactivex.rxjava3.core.Observable;

import java.io.PrintWriter;
import java.util.Map;
import java.util.function.Consumer;

public final class DebugPrinter implements Consumer {
  /**
   * Chooses the branch in accept: 0 to 3 match the constants below, and every other value falls to
   * the FlowableBridge dump.
   */
  public final int kind;
  public final PrintWriter writer;

  // Kinds of Debug printers; any other kind prints a print resource
  private static final int device_tokens = 0;
  private static final int services = 1;
  private static final int backgroundPrintResource = 2;
  private static final int backgroundDeviceIdResource = 3;

  public DebugPrinter(PrintWriter writer, int kind) {
    this.kind = kind;
    this.writer = writer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object object) {
    switch (kind) {
      case device_tokens:
        Map.Entry<String, MessageHandler> handlerEntry =
            (Map.Entry<String, MessageHandler>) object;
        writer.println(
            "\t\tKey: "
                + handlerEntry.getKey()
                + " - "
                + handlerEntry.getValue().getClass().getName());
        break;
      case services:
        Map.Entry<PushService, ServiceState> stateEntry =
            (Map.Entry<PushService, ServiceState>) object;
        writer.println("\t\tService: " + stateEntry.getKey() + " - " + stateEntry.getValue());
        break;
      case backgroundPrintResource:
        Map.Entry<String, PrinterConnection> conEntry =
            (Map.Entry<String, PrinterConnection>) object;
        writer.println("\t\tSessionKey: " + conEntry.getKey());
        PrinterConnection printer = conEntry.getValue();
        writer.println("\t\t\tPrinterInfo: " + printer.printerInfo);
        writer.println("\t\t\tPrinterStatus: " + printer.printerStatus);
        writer.println("\t\t\tPrintQueue: " + printer.printer);
        // blockingGet holds the calling thread until the name stream terminates, then yields its
        // last item, or null if it emitted none; null prints as "-".
        Observable nameStream = printer.nameStream;
        io.reactivex.rxjava3.internal.observers.BlockingLastObserver lastObserver =
            new io.reactivex.rxjava3.internal.observers.BlockingLastObserver<>();
        nameStream.subscribe(lastObserver);
        Object lastPrinted = lastObserver.blockingGet();
        writer.println(
            "\t\t\tLastPrinted: ".concat((String) (lastPrinted == null ? "-" : lastPrinted)));
        writer.println("\t\t\tMessageId: " + printer.jobCounter.get());
        writer.println("\t\t\tSupportedFormat: " + printer.capabilities);
        break;
      case backgroundDeviceIdResource:
        // Nonce lines use one tab, unlike the two-tab map entries, so they print one level higher.
        writer.println("\tNonce: " + (String) object);
        break;
      default:
        FlowableBridge res = (FlowableBridge) object;
        res.getKey();
        writer.println("\tKey: print");
        res.dump(writer);
        break;
    }
  }
}
