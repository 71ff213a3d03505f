/*
 * Names the printer SDK type; it adds nothing to PrinterApi.
 */
package printer.sdk;

public interface PrinterSdk extends PrinterApi {}
