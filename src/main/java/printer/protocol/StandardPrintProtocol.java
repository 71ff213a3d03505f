package printer.protocol;

import format.PrintFormat;
import printing.TypedItem;

/**
 * The print protocol of the Rongta receipt models (printer.rongta.RongtaModels): ESC/POS, one of the
 * two protocols the Rongta driver takes raw (RongtaPrinter.SUPPORTED_PROTOCOLS).
 */
public final class StandardPrintProtocol implements TypedItem {
  @Override
  public PrintFormat type() {
    return PrintFormat.ESCPOS;
  }
}
