/*
 * Maps a printer id string to the cloud printer models it may belong to. An id containing a comma
 * is split, and its second field is looked up by model name, falling back to the default model.
 * Otherwise the id's shape selects one vendor among the models of a single brand: SPRT-prefixed
 * UUIDs or short forms, plain UUIDs with an optional BT- prefix, or 10 to 25 character
 * alphanumeric codes. Any other id yields an empty array.
 */
package app.printer.state;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class CloudPrinterModels {
  public static final Pattern UUID_PATTERN =
      Pattern.compile("(BT-)?[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
  public static final Pattern MODEL_CODE_PATTERN = Pattern.compile("^[a-zA-Z0-9]{10,25}$");
  public static final Pattern SPRT_UUID_PATTERN =
      Pattern.compile("(SPRT:)(BT-)?[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
  public static final Pattern SPRT_SHORT_PATTERN =
      Pattern.compile("(SPRT:)(BT-)?[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{8}");

  public static CloudPrinterModel[] parseCloudModels(final String pid) {
    CloudPrinterModel[] models;
    Stream<CloudPrinterModel> stream;
    if (pid.contains(",")) {
      var array = pid.split(",");
      // split drops trailing empty fields, so "abc," gives one field and an empty result, while
      // ",x" gives two fields and looks up "x".
      if (array.length >= 2) {
        models = new CloudPrinterModel[] {CloudPrinterModel.getByModelName(array[1])
            .orElse(CloudPrinterModel.DEFAULT)};
      } else {
        models = new CloudPrinterModel[0];
      }
    } else {
      stream = Arrays.stream(CloudPrinterModel.values()).filter(model -> model.brand() == PrinterBrand.OTTER);
      // The hex patterns accept only lowercase digits and match the whole string, so an uppercase
      // UUID fits none of the checks and falls through to the empty array.
      if (SPRT_UUID_PATTERN.matcher(pid).matches() || SPRT_SHORT_PATTERN.matcher(pid).matches()) {
        models = stream.filter(model -> model.getVendor() == PrinterVendor.SPRT).toArray(CloudPrinterModel[]::new);
      } else if (UUID_PATTERN.matcher(pid).matches()) {
        models = stream.filter(model -> model.getVendor() == PrinterVendor.GPRINTER).toArray(CloudPrinterModel[]::new);
      } else if (MODEL_CODE_PATTERN.matcher(pid).matches()) {
        models = stream.filter(model -> model.getVendor() == PrinterVendor.XPRINTER).toArray(CloudPrinterModel[]::new);
      } else {
        models = new CloudPrinterModel[0];
      }
    }
    return models;
  }
}
