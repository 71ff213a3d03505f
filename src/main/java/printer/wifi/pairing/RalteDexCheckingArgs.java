/*
 * Reads and holds the arguments of the Wi-Fi pairing check screen. fromBundle checks four required
 * keys in a fixed order, stores them in a map from key to value, and throws
 * IllegalArgumentException on the first key that is missing. It also throws when a key is null,
 * except for the country code. The getters read the map back, and equals, hashCode and toString
 * are built on them.
 */
package printer.wifi.pairing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.io.Serializable;
import java.util.HashMap;

public final class RalteDexCheckingArgs implements NavArgs {
  /**
   * Empty after the implicit constructor; fromBundle puts all four keys before it returns.
   */
  public final HashMap values = new HashMap();

  public static RalteDexCheckingArgs fromBundle(Bundle bundle) {
    RalteDexCheckingArgs __result = new RalteDexCheckingArgs();
    // The class loader is set before any read so that the printer model can be rebuilt with this
    // app's classes when the Bundle is unparceled.
    bundle.setClassLoader(RalteDexCheckingArgs.class.getClassLoader());
    // Checks run in the order facility_id, printer_name, facility_country_code, printer_model. A
    // Bundle missing both printer_name and printer_model reports printer_name, because that check
    // runs first.
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("printer_name")) {
      String printerName;
      printerName = bundle.getString("printer_name");
      if (printerName == null) {
        throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("printer_name", printerName);
    } else {
      throw new IllegalArgumentException("Required argument \"printer_name\" is missing and does not have an android:defaultValue");
    }
    // Unlike the other three keys, the country code is stored without a null check, so a key
    // present with null is accepted and getFacilityCountryCode returns null.
    if (bundle.containsKey("facility_country_code")) {
      String facilityCountryCode;
      facilityCountryCode = bundle.getString("facility_country_code");
      __result.values.put("facility_country_code", facilityCountryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_country_code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("printer_model")) {
      CloudPrinterModel printerModel;
      // This test is on the declared class, so it gives the same answer on every call; bundle.get
      // returns whichever form was stored, and the cast restores the model type.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        printerModel = (CloudPrinterModel) bundle.get("printer_model");
      } else {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (printerModel == null) {
        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("printer_model", printerModel);
    } else {
      throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final String getFacilityCountryCode() {
    return (String) values.get("facility_country_code");
  }

  public final String getFacilityId() {
    return (String) values.get("facility_id");
  }

  public final CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) values.get("printer_model");
  }

  public final String getPrinterName() {
    return (String) values.get("printer_name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RalteDexCheckingArgs that = (RalteDexCheckingArgs) object;
    if (values.containsKey("facility_id") != that.values.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (values.containsKey("printer_name") != that.values.containsKey("printer_name")) {
      return false;
    }
    if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
      return false;
    }
    if (values.containsKey("facility_country_code") != that.values.containsKey("facility_country_code")) {
      return false;
    }
    if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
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
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RalteDexCheckingFragmentArgs{"
        + "facilityId=" + getFacilityId()
        + ", printerName=" + getPrinterName()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + ", printerModel=" + getPrinterModel()
        + "}";
  }
}
