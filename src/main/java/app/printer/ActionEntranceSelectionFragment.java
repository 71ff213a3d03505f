/*
 * Navigation directions for one action. The constructor records a printer brand and a facility id
 * in a HashMap, and getArguments turns that map into the Bundle the destination receives. Brand
 * and facility id must be non-null, and the constructor stores the country code as null. The
 * constructor never stores a serial number or model name, so their getters return null. equals,
 * hashCode and toString all read the same map through the getters.
 */
package app.printer;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEntranceSelectionFragment implements NavDirections {
  /**
   * Keyed by destination argument names, and read by getArguments, the getters and equals. It is
   * public and mutable, so entries put here later also change the Bundle and equality.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Brand is checked before facility id, so a call with both null reports brand.
   */
  public ActionEntranceSelectionFragment(PrinterBrand brand, String facilityId) {
    if (brand == null) {
      throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("brand", brand);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    // Stored as an explicit null so that the key exists and getArguments writes a null country
    // code into the Bundle.
    this.arguments.put("facility_country_code", null);
  }

  @Override
  public final int getActionId() {
    return R.id. action_entrance_selection_fragment ;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("brand")) {
      PrinterBrand brand = (PrinterBrand) arguments.get("brand");
      // The check is made on the declared class, not the instance, so every brand takes the same
      // branch. If PrinterBrand is neither Parcelable nor Serializable, getArguments throws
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
      __outBundle.putString("facility_id", facilityId);
    }
    if (arguments.containsKey("facility_country_code")) {
      String facilityCountryCode = (String) arguments.get("facility_country_code");
      __outBundle.putString("facility_country_code", facilityCountryCode);
    }
    // The constructor never stores this key, so unless a caller adds it to the public map, the
    // else branch writes serial_number into the Bundle as null. The same holds for
    // manufacture_model_name below.
    if (arguments.containsKey("serial_number")) {
      String serialNumber = (String) arguments.get("serial_number");
      __outBundle.putString("serial_number", serialNumber);
    } else {
      __outBundle.putString("serial_number", null);
    }
    if (arguments.containsKey("manufacture_model_name")) {
      String manufactureModelName = (String) arguments.get("manufacture_model_name");
      __outBundle.putString("manufacture_model_name", manufactureModelName);
    } else {
      __outBundle.putString("manufacture_model_name", null);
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
    ActionEntranceSelectionFragment that = (ActionEntranceSelectionFragment) object;
    // Key presence is compared before value, so a missing key and a key mapped to null count as
    // different.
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
    // Seeds with the brand hash plus 31, then folds in each field as h*31 plus its hash (0 for
    // null), and finally multiplies by 31 once more and adds the action id. For brand hash 1 and
    // all strings null this gives 32*31^5 = 916132832 plus the id, with int overflow wrapping
    // silently.
    return (
        ((((((getBrand() != null ? getBrand().hashCode() : 0) + 31) * 31
            + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31
            + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0)) * 31
            + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0)) * 31) +
        (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0)) *
        31 + (R.id. action_entrance_selection_fragment);
  }

  @Override
  public final String toString() {
    // The action id in this prefix is a literal, not read from R.id when the string is built.
    return "ActionEntranceSelectionFragment(actionId=2131427514){"
        + "brand=" + getBrand()
        + ", facilityId=" + getFacilityId()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + ", serialNumber=" + getSerialNumber()
        + ", manufactureModelName=" + getManufactureModelName()
        + "}";
  }
}
