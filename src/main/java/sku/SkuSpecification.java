package sku;

import format.PrintFormat;
import printing.TypedItem;

/**
 * The print format spec that the Epson models of printer.setup.PrinterCatalog share (their one
 * supported format): images, which the Epson driver prints.
 */
public final class SkuSpecification implements TypedItem {
  @Override
  public PrintFormat type() {
    return PrintFormat.IMAGE;
  }
}
