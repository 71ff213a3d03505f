/*
 * Tests an object against one stored PrinterInfo, with kind choosing how the object is cast and
 * compared.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterWorker;

import java.util.function.Predicate;

import printer.sdk.PrinterApi;

public final class PrinterMatchPredicate implements Predicate<Object> {
  public final PrinterInfo info;
  public final int kind;

  public PrinterMatchPredicate(PrinterInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }

  @Override
  public boolean test(Object object) {

    // The argument must be of the type the kind expects, or the cast throws ClassCastException.
    // Kinds 1 and 2 ignore case, while kinds 3 and 4 use equals. Any kind other than 0 to 4 asks
    // the API whether info is connected.
    switch (kind) {
      case 0:
        return ((PrinterFilter) object).matches(info);
      case 1:
        return ((BluetoothDevice) object).getAddress().equalsIgnoreCase(info.bluetoothAddress());
      case 2:
        return ((PrinterModel) object).printerModel().equalsIgnoreCase(info.printerModel());
      case 3:
        return ((PrinterWorker) object).printerInfo.equals(info);
      case 4:
        return ((PrinterApi) object).vendor().equals(info.vendor());
      default:
        return ((PrinterApi) object).isConnected(info);
    }
  }
}
