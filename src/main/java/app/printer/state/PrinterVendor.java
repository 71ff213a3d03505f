/*
 * Four printer vendors, each carrying the display label passed to its constructor.
 */
package app.printer.state;

public enum PrinterVendor {
    GPRINTER("GPrinter"),
    XPRINTER("XPrinter"),
    SPRT("SPRT"),
    GARTAREL("GartaRel");

    public final String label;

    PrinterVendor(String label) {
        this.label = label;
    }
}
