/*
 * Navigation arguments for the add-success screen, parsed from a Bundle into a map keyed by
 * argument name. queue_id is required: fromBundle throws IllegalArgumentException when it is
 * absent or null. printer_model is optional and defaults to the empty string when absent, but a
 * present key holding null is stored as null. equals and hashCode cover both arguments, so args
 * parsed from bundles with equal values compare equal.
 */
package app.printer.addsuccess;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class PrinterAddSuccessFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  /**
   * The public constructor leaves the map empty, so both getters return null until values are put.
   */
  public PrinterAddSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PrinterAddSuccessFragmentArgs fromBundle(Bundle bundle) {
    PrinterAddSuccessFragmentArgs __result = new PrinterAddSuccessFragmentArgs();
    // The class loader is set before reading so that bundle contents unparcel with this class's
    // loader.
    bundle.setClassLoader(PrinterAddSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("queue_id")) {
      String queueId;
      queueId = bundle.getString("queue_id");
      if (queueId == null) {
        throw new IllegalArgumentException("Argument \"queue_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("queue_id", queueId);
    } else {
      throw new IllegalArgumentException("Required argument \"queue_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("printer_model")) {
      String printerModel;
      printerModel = bundle.getString("printer_model");
      __result.values.put("printer_model", printerModel);
    } else {
      __result.values.put("printer_model", "");
    }
    return __result;
  }

  public final String getQueueId() {
    return (String) values.get("queue_id");
  }

  public final String getPrinterModel() {
    return (String) values.get("printer_model");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrinterAddSuccessFragmentArgs that = (PrinterAddSuccessFragmentArgs) object;
    // Key presence is compared apart from the values, so a missing key and a key mapped to null
    // are unequal, even though hashCode gives 0 for both.
    if (values.containsKey("queue_id") != that.values.containsKey("queue_id")) {
      return false;
    }
    if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
      return false;
    }
    if (values.containsKey("printer_model") != that.values.containsKey("printer_model")) {
      return false;
    }
    if (getPrinterModel() != null ? !getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PrinterAddSuccessFragmentArgs{"
        + "queueId=" + getQueueId()
        + ", printerModel=" + getPrinterModel()
        + "}";
  }
}
