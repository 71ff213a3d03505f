/*
 * Builds the navigation action from the QR scan screen to the QR scan tutorial and packs its
 * arguments: the facility id, an error message resource id and two connection flags, which the
 * constructor stores in one map keyed by Bundle key names. getArguments copies the map into a
 * Bundle and adds serial_number and manufacture_model_name; the constructor never sets these, so
 * they go out as null. equals, hashCode and toString read the same map.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class QRScanTutorialAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * A null facility id throws IllegalArgumentException before anything is stored; the int and
   * boolean arguments are boxed into the map.
   */
  public QRScanTutorialAction(String facilityId,
      int errorMessageResId, boolean bluetoothFallback,
      boolean printerNetworkConnected) {
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    // This is stored as an Integer, which getErrorMessageResId unboxes and getArguments writes
    // with putInt.
    this.arguments.put("error_message_res_id", errorMessageResId);
    this.arguments.put("bluetooth_fallback", bluetoothFallback);
    this.arguments.put("printer_network_connected", printerNetworkConnected);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("facility_id")) {
      result.putString("facility_id", (String) arguments.get("facility_id"));
    }
    if (arguments.containsKey("error_message_res_id")) {
      result.putInt("error_message_res_id", (int) arguments.get("error_message_res_id"));
    }
    if (arguments.containsKey("bluetooth_fallback")) {
      result.putBoolean("bluetooth_fallback", (Boolean) arguments.get("bluetooth_fallback"));
    }
    if (arguments.containsKey("printer_network_connected")) {
      result.putBoolean("printer_network_connected", (Boolean) arguments.get("printer_network_connected"));
    }
    // When the key is absent, as it is after the constructor, a null string is written so the
    // destination still finds the key.
    if (arguments.containsKey("serial_number")) {
      result.putString("serial_number", (String) arguments.get("serial_number"));
    } else {
      result.putString("serial_number", null);
    }
    if (arguments.containsKey("manufacture_model_name")) {
      result.putString("manufacture_model_name", (String) arguments.get("manufacture_model_name"));
    } else {
      result.putString("manufacture_model_name", null);
    }
    return result;
  }

  @Override
  public int getActionId() {
    // The id selects the graph action from the QR scan fragment to the tutorial fragment and is
    // folded into hashCode.
    return R.id.action_QRScanFragment_to_QRScanTutorialFragment;
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public int getErrorMessageResId() {
    return (int) arguments.get("error_message_res_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    return (Boolean) arguments.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public boolean isPrinterNetworkConnected() {
    return (Boolean) arguments.get("printer_network_connected");
  }

  @SuppressWarnings("unchecked")
  public String getSerialNumber() {
    return (String) arguments.get("serial_number");
  }

  @SuppressWarnings("unchecked")
  public String getManufactureModelName() {
    return (String) arguments.get("manufacture_model_name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Only instances of exactly this class can match. For each key, presence is compared first and
    // then the value, so two instances from this constructor compare null with null for the two
    // optional keys.
    if (object != null && getClass() == object.getClass()) {
      QRScanTutorialAction that = (QRScanTutorialAction) object;
      if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
        return false;
      }
      if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
        return false;
      }
      if (arguments.containsKey("error_message_res_id") != that.arguments.containsKey("error_message_res_id")) {
        return false;
      }
      if (getErrorMessageResId() != that.getErrorMessageResId()) {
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
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the values in order with a multiplier of 31 starting from 1, counting booleans as 1 or
    // 0 and nulls as 0, then adds the action id. For facility id "f", whose hash is 102, the first
    // step gives 31 * 1 + 102 = 133, and overflow wraps.
    int result = 1;
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + getErrorMessageResId();
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    result = 31 * result + (isPrinterNetworkConnected() ? 1 : 0);
    result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    result = 31 * result + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Lists every argument, including the two optional ones, which print as null when unset.
    return "ActionQRScanFragmentToQRScanTutorialFragment(actionId=" + getActionId() + "){"
        + "facilityId=" + getFacilityId()
        + ", errorMessageResId=" + getErrorMessageResId()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + ", printerNetworkConnected=" + isPrinterNetworkConnected()
        + ", serialNumber=" + getSerialNumber()
        + ", manufactureModelName=" + getManufactureModelName()
        + "}";
  }
}
