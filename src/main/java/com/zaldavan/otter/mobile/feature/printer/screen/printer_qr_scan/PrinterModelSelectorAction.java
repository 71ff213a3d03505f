/*
 * Holds the navigation arguments for the move from the QR scan screen to the printer model
 * selector and turns them into a Bundle for the Navigation library. The constructor checks and
 * stores every value in one HashMap keyed by the destination's argument names. getArguments, the
 * typed getters, equals, hashCode and toString all read back from that map. The constructor always
 * stores the facility country code as null and never stores is_repairing, so that flag reads as
 * false.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PrinterModelSelectorAction implements NavDirections {
  /**
   * Raw map from argument key to value; it is public and mutable, so anything that puts a key
   * after construction changes what getArguments, equals and hashCode see.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Rejects a null brand, facility id, printer name or model list with IllegalArgumentException,
   * so no half-filled action is ever returned; the two primitive flags cannot be null.
   */
  public PrinterModelSelectorAction(PrinterBrand brand,
      String facilityId, String printerName,
      String printerModels, boolean bluetoothFallback, boolean printerNetworkConnected) {
    if (brand == null) {
      throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("brand", brand);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    if (printerName == null) {
      throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("printer_name", printerName);
    // Put with a null value so containsKey still finds the key and getArguments writes a null
    // string under it.
    this.arguments.put("facility_country_code", null);
    if (printerModels == null) {
      throw new IllegalArgumentException("Argument \"printer_models\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("printer_models", printerModels);
    this.arguments.put("bluetooth_fallback", bluetoothFallback);
    this.arguments.put("printer_network_connected", printerNetworkConnected);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Copies only the keys present in the map into a new Bundle, using the typed put for each;
    // is_repairing is the one key with a default, written as false when absent.
    Bundle result = new Bundle();
    if (arguments.containsKey("brand")) {
      PrinterBrand brand = (PrinterBrand) arguments.get("brand");
      // The brand goes in as a Parcelable if PrinterBrand implements Parcelable or the value is
      // null, else as a Serializable; a type that is neither makes this throw
      // UnsupportedOperationException when the Bundle is built, not at construction.
      if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || brand == null) {
        result.putParcelable("brand", (Parcelable) Parcelable.class.cast(brand));
      } else if (Serializable.class.isAssignableFrom(PrinterBrand.class)) {
        result.putSerializable("brand", (Serializable) Serializable.class.cast(brand));
      } else {
        throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      result.putString("facility_id", (String) arguments.get("facility_id"));
    }
    if (arguments.containsKey("printer_name")) {
      result.putString("printer_name", (String) arguments.get("printer_name"));
    }
    if (arguments.containsKey("facility_country_code")) {
      result.putString("facility_country_code", (String) arguments.get("facility_country_code"));
    }
    if (arguments.containsKey("printer_models")) {
      result.putString("printer_models", (String) arguments.get("printer_models"));
    }
    if (arguments.containsKey("bluetooth_fallback")) {
      result.putBoolean("bluetooth_fallback", (Boolean) arguments.get("bluetooth_fallback"));
    }
    if (arguments.containsKey("printer_network_connected")) {
      result.putBoolean("printer_network_connected", (Boolean) arguments.get("printer_network_connected"));
    }
    if (arguments.containsKey("is_repairing")) {
      result.putBoolean("is_repairing", (Boolean) arguments.get("is_repairing"));
    } else {
      result.putBoolean("is_repairing", false);
    }
    return result;
  }

  @Override
  public int getActionId() {
    // Navigation action id from the generated resources; hashCode also folds it in.
    return R.id.action_QRScanFragment_to_printerModelSelectorFragment;
  }

  @SuppressWarnings("unchecked")
  public PrinterBrand getBrand() {
    return (PrinterBrand) arguments.get("brand");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public String getPrinterName() {
    return (String) arguments.get("printer_name");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityCountryCode() {
    return (String) arguments.get("facility_country_code");
  }

  @SuppressWarnings("unchecked")
  public String getPrinterModels() {
    return (String) arguments.get("printer_models");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    // Unboxes the stored Boolean, which the constructor always puts, so an instance built through
    // it always has a value here; the same holds for the network flag below.
    return (Boolean) arguments.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public boolean isPrinterNetworkConnected() {
    return (Boolean) arguments.get("printer_network_connected");
  }

  @SuppressWarnings("unchecked")
  public boolean isRepairing() {
    // Short-circuits to false when the key is absent, matching the false default that getArguments
    // writes.
    return arguments.containsKey("is_repairing") && (Boolean) arguments.get("is_repairing");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      PrinterModelSelectorAction that = (PrinterModelSelectorAction) object;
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
      if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
        return false;
      }
      if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
        return false;
      }
      if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
        return false;
      }
      if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
        return false;
      }
      if (arguments.containsKey("printer_models") != that.arguments.containsKey("printer_models")) {
        return false;
      }
      if (getPrinterModels() != null ? !getPrinterModels().equals(that.getPrinterModels()) : that.getPrinterModels() != null) {
        return false;
      }
      if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
        return false;
      }
      if (getBluetoothFallback() != that.getBluetoothFallback()) {
        return false;
      }
      if (arguments.containsKey("printer_network_connected") != that.arguments.containsKey("printer_network_connected")) {
        return false;
      }
      if (isPrinterNetworkConnected() != that.isPrinterNetworkConnected()) {
        return false;
      }
      if (arguments.containsKey("is_repairing") != that.arguments.containsKey("is_repairing")) {
        return false;
      }
      if (isRepairing() != that.isRepairing()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into a 31-based polynomial, with null and false counting as 0 and true as
    // 1; int arithmetic wraps on overflow. Example: two instances differing only in
    // bluetoothFallback differ by 31 to the third power, 29791, since three more multiply-by-31
    // steps follow that field.
    int result = 1;
    result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
    result = 31 * result + (getPrinterModels() != null ? getPrinterModels().hashCode() : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    result = 31 * result + (isPrinterNetworkConnected() ? 1 : 0);
    result = 31 * result + (isRepairing() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Labels the text with the action's route name rather than this class's name.
    return "ActionQRScanFragmentToPrinterModelSelectorFragment(actionId=" + getActionId() + "){"
        + "brand=" + getBrand()
        + ", facilityId=" + getFacilityId()
        + ", printerName=" + getPrinterName()
        + ", facilityCountryCode=" + getFacilityCountryCode()
        + ", printerModels=" + getPrinterModels()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + ", printerNetworkConnected=" + isPrinterNetworkConnected()
        + ", isRepairing=" + isRepairing()
        + "}";
  }
}
