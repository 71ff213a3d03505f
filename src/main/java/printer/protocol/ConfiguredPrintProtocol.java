package printer.protocol;

/** A print protocol set up from its ProtocolConfig (printer.rongta.RongtaModels, RP310). */
public final class ConfiguredPrintProtocol {
  public final ProtocolConfig config;

  public ConfiguredPrintProtocol(ProtocolConfig config) {
    this.config = config;
  }
}
