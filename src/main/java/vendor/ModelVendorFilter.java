package vendor;

import com.zaldavan.android.print.PrinterModel;
import java.util.List;

/**
 * One printer SDK's spec: its logo, vendor name and the printer models it covers (the aggregate
 * SDK's "Any" has no logo, 0). The brand catalogue (app.printer.state.PrinterBrandInfo) names it
 * printerbrands.BrandSpec, the Rongta SDK printer.model.PrinterModelSpec.
 */
public final class ModelVendorFilter implements VendorFilter {

  public final int logoRes;
  public final String name;
  public final List<PrinterModel> models;

  public ModelVendorFilter(int logoRes, String name, List<PrinterModel> models) {
    this.logoRes = logoRes;
    this.name = name;
    this.models = models;
  }

  @Override
  public String name() {
    return name;
  }
}
