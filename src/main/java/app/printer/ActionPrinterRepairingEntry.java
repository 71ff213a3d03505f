/*
 * Navigation directions for one action, holding brand, facility id, country code, serial number
 * and model name in a HashMap. Only brand is checked for null. Facility id, serial number and
 * model name are stored as given, and the constructor sets country code to null. getArguments
 * copies all five keys into a Bundle, and equals, hashCode and toString read the same map through
 * the getters.
 */
package app.printer;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPrinterRepairingEntry implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Parameters come in the order brand, facility id, serial number, model name. Country code has
   * no parameter and is fixed to null.
   */
  public ActionPrinterRepairingEntry(PrinterBrand brand, String facilityId,
      String serialNumber, String manufactureModelName) {
    if (brand == null) {
      throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("brand", brand);
    this.arguments.put("facility_id", facilityId);
    // Stored as null so that the key is present and getArguments still emits it.
    this.arguments.put("facility_country_code", null);
    this.arguments.put("serial_number", serialNumber);
    this.arguments.put("manufacture_model_name", manufactureModelName);
  }

  @Override
  public final int getActionId() {
    return R.id. action_printer_repairing_entry ;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("brand")) {
      PrinterBrand brand = (PrinterBrand) arguments.get("brand");
      // The branch depends on PrinterBrand's declared type, not the instance. A type that is
      // neither Parcelable nor Serializable makes every getArguments call throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || brand == null) {
        __outBundle.putParcelable("brand", Parcelable.class.cast(brand));
      } else if (Serializable.class.isAssignableFrom(PrinterBrand.class)) {
        __outBundle.putSerializable("brand", Serializable.class.cast(brand));
      } else {
        throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      String facilityId = (String) arguments.get("facility_id");
      // A null facility id passes through to the Bundle as an explicit null entry.
      __outBundle.putString("facility_id", facilityId);
    }
    if (arguments.containsKey("facility_country_code")) {
      String facilityCountryCode = (String) arguments.get("facility_country_code");
      __outBundle.putString("facility_country_code", facilityCountryCode);
    }
    // There is no else branch, so this key reaches the Bundle only because the constructor always
    // stores it. Removing it from the public map drops it from the Bundle instead of writing null.
    if (arguments.containsKey("serial_number")) {
      String serialNumber = (String) arguments.get("serial_number");
      __outBundle.putString("serial_number", serialNumber);
    }
    if (arguments.containsKey("manufacture_model_name")) {
      String manufactureModelName = (String) arguments.get("manufacture_model_name");
      __outBundle.putString("manufacture_model_name", manufactureModelName);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public final PrinterBrand getBrand() {
    return (PrinterBrand) arguments.get("brand");
  }

  @SuppressWarnings("unchecked")
  public final String getFacilityCountryCode() {
    return (String) arguments.get("facility_country_code");
  }

  @SuppressWarnings("unchecked")
  public final String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionPrinterRepairingEntry that = (ActionPrinterRepairingEntry) object;
    // Key presence and value are both compared for each of the five arguments, in declaration
    // order, and false is returned at the first mismatch.
    if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
      return false;
    }
    if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
      return false;
    }
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
      return false;
    }
    if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
      return false;
    }
    if (arguments.containsKey("serial_number") != that.arguments.containsKey("serial_number")) {
      return false;
    }
    if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
      return false;
    }
    if (arguments.containsKey("manufacture_model_name") != that.arguments.containsKey("manufacture_model_name")) {
      return false;
    }
    if (getManufactureModelName() != null ? !getManufactureModelName().equals(that.getManufactureModelName()) : that.getManufactureModelName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public final String getManufactureModelName() {
    return (String) arguments.get("manufacture_model_name");
  }

  @SuppressWarnings("unchecked")
  public final String getSerialNumber() {
    return (String) arguments.get("serial_number");
  }

  @Override
  public final int hashCode() {
    // Starts with the brand hash plus 31, then folds in h*31 plus each field's hash (0 for null),
    // then multiplies by 31 and adds the action id. Brand hash 1 with four null fields yields
    // 32*31^5 = 916132832 plus the id, wrapping on int overflow.
    return (
        ((((((getBrand() != null ? getBrand().hashCode() : 0) + 31) * 31
            + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31
            + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0)) * 31
            + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0)) * 31) +
        (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0)) *
        31 + (R.id. action_printer_repairing_entry);
  }

  @Override
  public final String toString() {
    // The action id in this prefix is a literal, not looked up from R.id.
    return "ActionPrinterRepairingEntry(actionId=2131427575){"
        + "brand=" + getBrand()
        + ", facilityId=" + getFacilityId()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + ", serialNumber=" + getSerialNumber()
        + ", manufactureModelName=" + getManufactureModelName()
        + "}";
  }
}
