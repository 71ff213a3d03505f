/*
 * Fallback status source that reports every peripheral's connection as unknown.
 */
package app.printer.state;

public final class UnknownStatusSource implements PrinterStatusSource {

  @Override
  public ConnectionState getConnectionState(String peripheralId) {
    return ConnectionState.UNKNOWN;
  }
}
