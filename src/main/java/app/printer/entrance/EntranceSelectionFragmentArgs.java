/*
 * Parses and holds the entrance selection screen's arguments: printer brand, facility id, facility
 * country code, and an optional serial number and model name. fromBundle checks the Bundle key by
 * key, in order, and stores each value in the arguments map. The getters cast entries back out,
 * and equals, hashCode and toString compare, hash and print all five fields. The first failed
 * required check stops parsing with an exception, so later keys are not examined.
 */
package app.printer.entrance;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class EntranceSelectionFragmentArgs implements NavArgs {
   /**
    * Keys match the Bundle keys; after fromBundle all five are present, and the two optional ones
    * may hold null.
    */
   public final HashMap arguments = new HashMap<>();

   public static EntranceSelectionFragmentArgs fromBundle(Bundle bundle) {
      // Before any read, the Bundle's class loader is set to this class's loader so a Parcelable
      // or Serializable brand can be rebuilt.
      EntranceSelectionFragmentArgs __result = new EntranceSelectionFragmentArgs();

      // Checks that the bundle holds the "brand" key
      bundle.setClassLoader(EntranceSelectionFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("brand")) {
         throw new IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue");
      }
      // Checks the brand type itself, not the value: it throws UnsupportedOperationException only
      // if PrinterBrand implements neither interface, and enums pass because every enum is
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(PrinterBrand.class) && !Serializable.class.isAssignableFrom(PrinterBrand.class)) {
         throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // A present key holding null still fails, so a missing brand and a null brand are both
      // rejected, with different messages.
      PrinterBrand brand = (PrinterBrand) bundle.get("brand");
      if (brand == null) {
         throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("brand", brand);
      if (!bundle.containsKey("facility_id")) {
         throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
      }

      String facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
         throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("facility_id", facilityId);
      if (!bundle.containsKey("facility_country_code")) {
         throw new IllegalArgumentException("Required argument \"facility_country_code\" is missing and does not have an android:defaultValue");
      }

      // The country code key must exist, but its value is stored without a null check, so
      // getFacilityCountryCode may return null.
      __result.arguments.put("facility_country_code", bundle.getString("facility_country_code"));
      // An absent serial number is stored as an explicit null, so containsKey is true afterward
      // and equals treats it like a passed null.
      if (bundle.containsKey("serial_number")) {
         __result.arguments.put("serial_number", bundle.getString("serial_number"));
      } else {
         __result.arguments.put("serial_number", (Object) null);
      }

      // Same rule as the serial number: a present key copies its value, and an absent one stores
      // null.
      if (bundle.containsKey("manufacture_model_name")) {
         __result.arguments.put("manufacture_model_name", bundle.getString("manufacture_model_name"));
      } else {
         __result.arguments.put("manufacture_model_name", (Object) null);
      }

      return __result;
   }

   public final PrinterBrand getBrand() {
      return (PrinterBrand) arguments.get("brand");
   }

   public final String getFacilityCountryCode() {
      return (String) arguments.get("facility_country_code");
   }

   public final String getFacilityId() {
      return (String) arguments.get("facility_id");
   }

   public final String getManufactureModelName() {
      return (String) arguments.get("manufacture_model_name");
   }

   public final String getSerialNumber() {
      return (String) arguments.get("serial_number");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }

      EntranceSelectionFragmentArgs that = (EntranceSelectionFragmentArgs) object;

      // Each field compares key presence first and then the value, with null equal only to null.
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

   @Override
   public int hashCode() {
      int result = 1;
      // Worked case: with every field null, result goes 1, 31, 961, 29791, 923521, 28629151.
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
      result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
      result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
      result = 31 * result + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Prints all five fields, and null optional fields appear as the text null.
      return "EntranceSelectionFragmentArgs{"
          + "brand=" + getBrand()
          + ", facilityId=" + getFacilityId()
          + ", facilityCountryCode=" + getFacilityCountryCode()
          + ", serialNumber=" + getSerialNumber()
          + ", manufactureModelName=" + getManufactureModelName()
          + "}";
   }
}
