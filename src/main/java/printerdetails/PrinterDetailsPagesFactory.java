package printerdetails;

import dagger.internal.Factory;

/** Provides the printer details' pages adapter; it takes no dependencies. */
public final class PrinterDetailsPagesFactory implements Factory<PrinterDetailsPages> {
  @Override
  public PrinterDetailsPages get() {
    return new PrinterDetailsPages();
  }

  public static final class InstanceHolder {
    public static final PrinterDetailsPagesFactory INSTANCE = new PrinterDetailsPagesFactory();
  }
}
