/*
 * Describes the navigation step from the QR-scan tutorial screen to the QR-scan screen and carries
 * facility id, Bluetooth fallback and network-connected flags. The constructor rejects a null
 * facility id and stores all three values in a map keyed by Bundle names. getArguments, the
 * getters, equals, hashCode and toString all work from that map.
 */
package app.printer.qrscantutorial;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionQRScanTutorialFragmentToQRScanFragment implements NavDirections {
  /**
   * Public mutable map holding the three arguments under their Bundle keys; the constructor always
   * fills every key.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionQRScanTutorialFragmentToQRScanFragment(String facilityId,
      boolean bluetoothFallback, boolean printerNetworkConnected) {
    // Only facilityId can be null; the two booleans are boxed as given.
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("facility_id", facilityId);
    this.values.put("bluetooth_fallback", bluetoothFallback);
    this.values.put("printer_network_connected", printerNetworkConnected);
  }

  @Override
  public final int getActionId() {
    // Action resource id that the navigation framework uses to find the QR-scan destination.
    return R.id.action_QRScanTutorialFragment_to_QRScanFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    // Copies only the keys present in the map, so outside edits to values change the resulting
    // Bundle.
    Bundle __result = new Bundle();
    if (values.containsKey("facility_id")) {
      String facilityId = (String) values.get("facility_id");
      __result.putString("facility_id", facilityId);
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
    // The unboxing cast throws NullPointerException if the entry has been removed or set to null.
    return (boolean)values.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String)values.get("facility_id");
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
    ActionQRScanTutorialFragmentToQRScanFragment that = (ActionQRScanTutorialFragmentToQRScanFragment) object;
    // Key presence is compared before each value, with a null-safe check for facilityId and == for
    // the flags.
    if (values.containsKey("facility_id") != that.values.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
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
    // 31-multiplier fold starting at 1, with null as 0 and booleans as 1 or 0; the last step adds
    // the constant shown as actionId in toString.
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (isBluetoothFallback() ? 1 : 0);
    result = 31 * result + (isPrinterNetworkConnected() ? 1 : 0);
    result = 31 * result + 2131427467;
    return result;
  }

  @Override
  public String toString() {
    return "ActionQRScanTutorialFragmentToQRScanFragment(actionId=2131427467){"
        + "facilityId=" + getFacilityId()
        + ", bluetoothFallback=" + isBluetoothFallback()
        + ", printerNetworkConnected=" + isPrinterNetworkConnected()
        +"}";
  }
}
