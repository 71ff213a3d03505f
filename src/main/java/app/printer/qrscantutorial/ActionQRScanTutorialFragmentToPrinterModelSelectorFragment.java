/*
 * Describes the navigation step from the QR-scan tutorial screen to the printer-model selector
 * screen and carries the arguments for it. The constructor checks the non-null arguments and
 * stores every value in one map, keyed by the names the Bundle uses. getArguments copies those map
 * entries into a Bundle for the navigation call. The getters, equals, hashCode and toString all
 * read back from that same map, so anything written to it shows up in each of them.
 */
package app.printer.qrscantutorial;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionQRScanTutorialFragmentToPrinterModelSelectorFragment implements NavDirections {
  /**
   * Shared store for every argument, keyed by the Bundle key names; the constructor fills all
   * eight keys, so for objects built here every containsKey check below succeeds. The map is
   * public and mutable, so writes from outside change what getArguments and the getters return.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionQRScanTutorialFragmentToPrinterModelSelectorFragment(PrinterBrand brand,
      String facilityId, String printerName,
      String printerModels, boolean isRepairing, boolean bluetoothFallback,
      boolean printerNetworkConnected) {
    // The checks run in parameter order and throw before any later value is stored, so a null
    // brand fails before facilityId is even looked at.
    if (brand == null) {
      throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
    }
    this.values.put("brand", brand);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("facility_id", facilityId);
    if (printerName == null) {
      throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
    }
    this.values.put("printer_name", printerName);
    // No parameter feeds the country code; storing null still creates the key, so getArguments
    // writes a facility_country_code entry with a null string and getFacilityCountryCode returns
    // null.
    this.values.put("facility_country_code", null);
    if (printerModels == null) {
      throw new IllegalArgumentException("Argument \"printer_models\" is marked as non-null but was passed a null value.");
    }
    this.values.put("printer_models", printerModels);
    // The booleans are boxed into the map; the boolean getters unbox them with a cast, which
    // throws NullPointerException if the entry is missing or null.
    this.values.put("is_repairing", isRepairing);
    this.values.put("bluetooth_fallback", bluetoothFallback);
    this.values.put("printer_network_connected", printerNetworkConnected);
  }

  @Override
  public final int getActionId() {
    // Resource id of the navigation action that links the two screens; the navigation framework
    // resolves the destination from it.
    return R.id.action_QRScanTutorialFragment_to_printerModelSelectorFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    // Each argument is copied only when its key is present, so the Bundle mirrors the map's keys
    // rather than a fixed list.
    Bundle __result = new Bundle();
    if (values.containsKey("brand")) {
      PrinterBrand brand = (PrinterBrand) values.get("brand");
      // The Bundle slot is chosen from PrinterBrand's runtime type. A Parcelable brand goes first,
      // and a null brand also goes here because casting null always succeeds. Otherwise a
      // Serializable type, which includes any enum, goes to putSerializable. If neither applies,
      // the failure comes only when the arguments are built, not at construction.
      if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || brand == null) {
        __result.putParcelable("brand", (Parcelable) Parcelable.class.cast(brand));
      } else
      if (Serializable.class.isAssignableFrom(PrinterBrand.class)) {
        __result.putSerializable("brand", (Serializable) Serializable.class.cast(brand));
      } else {
        throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("facility_id")) {
      String facilityId = (String) values.get("facility_id");
      __result.putString("facility_id", facilityId);
    }
    if (values.containsKey("printer_name")) {
      String printerName = (String) values.get("printer_name");
      __result.putString("printer_name", printerName);
    }
    if (values.containsKey("facility_country_code")) {
      String facilityCountryCode = (String) values.get("facility_country_code");
      __result.putString("facility_country_code", facilityCountryCode);
    }
    if (values.containsKey("printer_models")) {
      String printerModels = (String) values.get("printer_models");
      __result.putString("printer_models", printerModels);
    }
    if (values.containsKey("is_repairing")) {
      // The cast unboxes the stored Boolean into a primitive before it is written with putBoolean.
      boolean isRepairing = (boolean) values.get("is_repairing");
      __result.putBoolean("is_repairing", isRepairing);
    }
    if (values.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback = (boolean) values.get("bluetooth_fallback");
      __result.putBoolean("bluetooth_fallback", bluetoothFallback);
    }
    if (values.containsKey("printer_network_connected")) {
      boolean printerNetworkConnected = (boolean) values.get("printer_network_connected");
      __result.putBoolean("printer_network_connected", printerNetworkConnected);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isBluetoothFallback() {
    // Getters read the map directly with no containsKey check; see the unboxing rule on the
    // constructor's boolean puts.
    return (boolean)values.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public PrinterBrand getBrand() {
    return (PrinterBrand) values.get("brand");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityCountryCode() {
    return (String)values.get("facility_country_code");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String)values.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public boolean isRepairing() {
    return (boolean)values.get("is_repairing");
  }

  @SuppressWarnings("unchecked")
  public String getPrinterModels() {
    return (String)values.get("printer_models");
  }

  @SuppressWarnings("unchecked")
  public String getPrinterName() {
    return (String)values.get("printer_name");
  }

  @SuppressWarnings("unchecked")
  public boolean isPrinterNetworkConnected() {
    return (boolean)values.get("printer_network_connected");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionQRScanTutorialFragmentToPrinterModelSelectorFragment that = (ActionQRScanTutorialFragmentToPrinterModelSelectorFragment) object;
    // For each argument, presence of the key must match before the value is compared. Strings and
    // brand are compared null-safely, and booleans with ==. For example, two objects whose country
    // code is null on both sides still count as equal.
    if (values.containsKey("brand") != that.values.containsKey("brand")) {
      return false;
    }
    if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
      return false;
    }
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
    if (values.containsKey("printer_models") != that.values.containsKey("printer_models")) {
      return false;
    }
    if (getPrinterModels() != null ? !getPrinterModels().equals(that.getPrinterModels()) : that.getPrinterModels() != null) {
      return false;
    }
    if (values.containsKey("is_repairing") != that.values.containsKey("is_repairing")) {
      return false;
    }
    if (isRepairing() != that.isRepairing()) {
      return false;
    }
    if (values.containsKey("bluetooth_fallback") != that.values.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (isBluetoothFallback() != that.isBluetoothFallback()) {
      return false;
    }
    if (values.containsKey("printer_network_connected") != that.values.containsKey("printer_network_connected")) {
      return false;
    }
    if (isPrinterNetworkConnected() != that.isPrinterNetworkConnected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds each field with a multiplier of 31, in the same order as equals. A
    // null contributes 0, and a boolean contributes 1 or 0, so objects that are equal produce
    // equal hashes.
    result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
    result = 31 * result + (getPrinterModels() != null ? getPrinterModels().hashCode() : 0);
    result = 31 * result + (isRepairing() ? 1 : 0);
    result = 31 * result + (isBluetoothFallback() ? 1 : 0);
    result = 31 * result + (isPrinterNetworkConnected() ? 1 : 0);
    // Folds in the constant that toString labels actionId, so two different actions with identical
    // values get different hashes.
    result = 31 * result + 2131427468;
    return result;
  }

  @Override
  public String toString() {
    // Values come through the getters, so a null shows as "null" and a missing boolean entry
    // throws here too.
    return "ActionQRScanTutorialFragmentToPrinterModelSelectorFragment(actionId=2131427468){"
        + "brand=" + getBrand()
        + ", facilityId=" + getFacilityId()
        + ", printerName=" + getPrinterName()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + ", printerModels=" + getPrinterModels()
        + ", isRepairing=" + isRepairing()
        + ", bluetoothFallback=" + isBluetoothFallback()
        + ", printerNetworkConnected=" + isPrinterNetworkConnected()
        +"}";
  }
}
