/*
 * Navigation directions carrying a printer brand, a facility id and a facility country code for
 * one action. The constructor rejects a null brand or facility id but accepts a null country code,
 * and it stores all three keys in a HashMap. getArguments copies exactly those three into a
 * Bundle, and equals, hashCode and toString read the same map.
 */
package app.printer;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPrinterModelSelectionDirectEntry implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Every key is put even when its value is null, so a null country code still appears in the
   * Bundle as an explicit null entry.
   */
  public ActionPrinterModelSelectionDirectEntry(PrinterBrand brand, String facilityId,
      String facilityCountryCode) {
    if (brand == null) {
      throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("brand", brand);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    this.arguments.put("facility_country_code", facilityCountryCode);
  }

  @Override
  public final int getActionId() {
    return R.id. action_printer_model_selection_direct_entry ;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("brand")) {
      PrinterBrand brand = (PrinterBrand) arguments.get("brand");
      // The branch is picked from the declared class, so all brands take the same path. A
      // PrinterBrand that is neither Parcelable nor Serializable makes this method throw.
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
    // Always true for constructed instances, because the constructor stores this key even when its
    // value is null.
    if (arguments.containsKey("facility_country_code")) {
      String facilityCountryCode = (String) arguments.get("facility_country_code");
      __outBundle.putString("facility_country_code", facilityCountryCode);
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
    ActionPrinterModelSelectionDirectEntry that = (ActionPrinterModelSelectionDirectEntry) object;
    // The three key-presence checks can only differ when a caller has edited the public arguments
    // map, because the constructor always puts all three.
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
    return true;
  }

  @Override
  public final int hashCode() {
    // Computes (((b+31)*31+f)*31+c)*31 plus the action id, with null fields counting as 0. For
    // brand hash 1 and null strings this is 32*31*31*31 = 953312 plus the id.
    return (
        ((((getBrand() != null ? getBrand().hashCode() : 0) + 31) * 31
            + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) +
        (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0)) *
        31 + (R.id. action_printer_model_selection_direct_entry);
  }

  @Override
  public final String toString() {
    // The action id in this prefix is a literal rather than read from R.id.
    return "ActionPrinterModelSelectionDirectEntry(actionId=2131427574){"
        + "brand=" + getBrand()
        + ", facilityId=" + getFacilityId()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + "}";
  }
}
