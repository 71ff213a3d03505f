package app.printer.modelselect;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.List;

import ey.a_2;

/**
 * Exists only to carry List<CloudPrinterModel> as the type argument of its superclass.
 */
class CloudPrinterModelListType extends a_2<List<CloudPrinterModel>> {
  public CloudPrinterModelListType() {}
}
