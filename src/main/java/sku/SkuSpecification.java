package sku;

/**
 * The print format spec that the Epson models of printer.setup.PrinterCatalog share (their one
 * supported format). The catalogue only constructs it.
 */
public final class SkuSpecification {}
