package printer.protocol;

/** A configured protocol with a fallback behind it (printer.rongta.RongtaModels, RP310). */
public final class CompositePrintProtocol {
  public final ConfiguredPrintProtocol primary;
  public final FallbackPrintProtocol fallback;

  public CompositePrintProtocol(ConfiguredPrintProtocol primary, FallbackPrintProtocol fallback) {
    this.primary = primary;
    this.fallback = fallback;
  }
}
