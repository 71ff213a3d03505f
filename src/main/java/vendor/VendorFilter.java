package vendor;

/**
 * The printers one printer SDK serves, as PrinterApi.getVendorFilter() hands it out; its name is
 * the SDK's vendor name (PrinterApi.vendor()).
 */
public interface VendorFilter {
  String name();
}
