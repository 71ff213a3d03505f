package app.print.printers;

/**
 * Room DAO of the remote_printers table. The print database lists it among its DAOs; no caller
 * reads the table through it yet.
 */
public interface RemotePrinterDao {}
