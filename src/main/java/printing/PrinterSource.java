package printing;

import com.zaldavan.android.print.PrinterConnectionType;

/**
 * Where the printers of a connection come from (PrinterConnectionInputs carries one): the terminal,
 * which reaches a printer only over a connection it has.
 */
public interface PrinterSource {
  /** Whether a printer can be reached over this connection type from here. */
  boolean supports(PrinterConnectionType connectionType);
}
