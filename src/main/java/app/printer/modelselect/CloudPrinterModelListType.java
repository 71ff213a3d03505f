/*
 * Gson TypeToken subclass that captures List<CloudPrinterModel>, so the generic element type is
 * kept for deserialization.
 */
package app.printer.modelselect;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CloudPrinterModelListType extends TypeToken<List<CloudPrinterModel>> {
  public CloudPrinterModelListType() {}
}
