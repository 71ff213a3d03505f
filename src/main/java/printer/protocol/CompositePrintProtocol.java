package printer.protocol;

import format.PrintFormat;
import printing.TypedItem;

/**
 * A configured protocol with a fallback behind it (printer.rongta.RongtaModels, RP310): TSPL, the
 * other protocol the Rongta driver takes raw (RongtaPrinter.SUPPORTED_PROTOCOLS).
 */
public final class CompositePrintProtocol implements TypedItem {
  public final ConfiguredPrintProtocol primary;
  public final FallbackPrintProtocol fallback;

  public CompositePrintProtocol(ConfiguredPrintProtocol primary, FallbackPrintProtocol fallback) {
    this.primary = primary;
    this.fallback = fallback;
  }

  @Override
  public PrintFormat type() {
    return PrintFormat.TSPL;
  }
}
