package printing;

/**
 * Where the printers of a connection come from (PrinterConnectionInputs carries one).
 */
public interface PrinterSource {
}
