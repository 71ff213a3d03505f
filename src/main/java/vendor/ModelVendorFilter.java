package vendor;

import com.zaldavan.android.print.PrinterModel;
import java.util.List;

/** A vendor filter by name over the printer models it covers (the aggregate SDK's "Any"). */
public final class ModelVendorFilter implements VendorFilter {

  public final int kind;
  public final String name;
  public final List<PrinterModel> models;

  public ModelVendorFilter(int kind, String name, List<PrinterModel> models) {
    this.kind = kind;
    this.name = name;
    this.models = models;
  }

  @Override
  public String name() {
    return name;
  }
}
