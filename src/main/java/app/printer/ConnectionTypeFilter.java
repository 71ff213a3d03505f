package app.printer;

/**
 * A filter on the connection type of a printer (Bluetooth, network, USB); CompositePrinterFilter
 * takes the connection types of these filters as its own.
 */
public interface ConnectionTypeFilter extends PrinterFilter {}
