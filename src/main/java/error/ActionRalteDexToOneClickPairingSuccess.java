/*
 * Carries the arguments for the navigation action from the pairing screen to the pairing-success
 * screen. The constructor checks six values and stores them in one map, keyed by their argument
 * names. getArguments copies that map into a Bundle for the navigation library, and the typed
 * getters, equals, hashCode and toString all read back from the same map. Two keys,
 * bluetooth_pairing and bluetooth_address, are never put by the constructor, so the Bundle and the
 * getters fall back to false and null for them.
 */
package error;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionRalteDexToOneClickPairingSuccess implements NavDirections {
  /**
   * Maps argument names to their boxed values. Every other member reads this map, and equals
   * counts whether a key is present as well as its value.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionRalteDexToOneClickPairingSuccess(
          CloudPrinterModel printerModel,
          String facilityId,
          String queueId,
          String qrText,
          boolean bluetoothFallback,
          boolean setupPrinterWifi) {
    // Printer model, facility id and QR text must be non-null, and each null throws
    // IllegalArgumentException. The queue id may be null and is stored as given, so the success
    // screen can receive no queue id.
    if (printerModel == null) {
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("printer_model", printerModel);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    this.arguments.put("queue_id", queueId);
    if (qrText == null) {
      throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qr_text", qrText);
    // Both booleans are autoboxed into the map, and their getters unbox them. The constructor
    // always puts both keys, so those getters find a value on instances it builds.
    this.arguments.put("bluetooth_fallback", bluetoothFallback);
    this.arguments.put("setup_printer_wifi", setupPrinterWifi);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) arguments.get("printer_model");
      // Picks the Bundle writer from the model class. putParcelable is used when CloudPrinterModel
      // implements Parcelable or the value is null, and putSerializable when it is only
      // Serializable. When it is neither, an UnsupportedOperationException is thrown at navigation
      // time.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
        __result.putParcelable("printer_model", Parcelable.class.cast(printerModel));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __result.putSerializable("printer_model", Serializable.class.cast(printerModel));
      } else {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      String facilityId = (String) arguments.get("facility_id");
      __result.putString("facility_id", facilityId);
    }
    if (arguments.containsKey("queue_id")) {
      String queueId = (String) arguments.get("queue_id");
      __result.putString("queue_id", queueId);
    }
    if (arguments.containsKey("qr_text")) {
      String qrText = (String) arguments.get("qr_text");
      __result.putString("qr_text", qrText);
    }
    if (arguments.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback = (boolean) arguments.get("bluetooth_fallback");
      __result.putBoolean("bluetooth_fallback", bluetoothFallback);
    }
    if (arguments.containsKey("setup_printer_wifi")) {
      boolean setupPrinterWifi = (boolean) arguments.get("setup_printer_wifi");
      __result.putBoolean("setup_printer_wifi", setupPrinterWifi);
    }
    // The constructor never puts this key, so unless the map is written directly the Bundle gets
    // bluetooth_pairing=false and bluetooth_address=null. The destination therefore always
    // receives a value for both keys.
    if (arguments.containsKey("bluetooth_pairing")) {
      boolean bluetoothPairing = (boolean) arguments.get("bluetooth_pairing");
      __result.putBoolean("bluetooth_pairing", bluetoothPairing);
    } else {
      __result.putBoolean("bluetooth_pairing", false);
    }
    if (arguments.containsKey("bluetooth_address")) {
      String bluetoothAddress = (String) arguments.get("bluetooth_address");
      __result.putString("bluetooth_address", bluetoothAddress);
    } else {
      __result.putString("bluetooth_address", null);
    }
    return __result;
  }

  /**
   * False when the key is not in the map, as getArguments writes.
   */
  @SuppressWarnings("unchecked")
  public boolean getBluetoothPairing() {
    return arguments.containsKey("bluetooth_pairing") && (boolean) arguments.get("bluetooth_pairing");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) arguments.get("printer_model");
  }

  @SuppressWarnings("unchecked")
  public String getQrText() {
    return (String) arguments.get("qr_text");
  }

  @SuppressWarnings("unchecked")
  public String getQueueId() {
    return (String) arguments.get("queue_id");
  }

  @SuppressWarnings("unchecked")
  public String getBluetoothAddress() {
    return (String) arguments.get("bluetooth_address");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    return (boolean) arguments.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public boolean getSetupPrinterWifi() {
    return (boolean) arguments.get("setup_printer_wifi");
  }

  @Override
  public int getActionId() {
    return R.id.action_ralteDexFragment_to_oneClickPairingSuccessFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionRalteDexToOneClickPairingSuccess that = (ActionRalteDexToOneClickPairingSuccess) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then the value
    // with a null-aware equals, so an absent key and a key stored as null still differ. Booleans
    // compare with != and the first mismatch returns false.
    if (arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model")) {
      return false;
    }
    if (getPrinterModel() != null ? !getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
      return false;
    }
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("queue_id") != that.arguments.containsKey("queue_id")) {
      return false;
    }
    if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
      return false;
    }
    if (arguments.containsKey("qr_text") != that.arguments.containsKey("qr_text")) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (getBluetoothFallback() != that.getBluetoothFallback()) {
      return false;
    }
    if (arguments.containsKey("setup_printer_wifi") != that.arguments.containsKey("setup_printer_wifi")) {
      return false;
    }
    if (getSetupPrinterWifi() != that.getSetupPrinterWifi()) {
      return false;
    }
    if (arguments.containsKey("bluetooth_pairing") != that.arguments.containsKey("bluetooth_pairing")) {
      return false;
    }
    if (getBluetoothPairing() != that.getBluetoothPairing()) {
      return false;
    }
    if (arguments.containsKey("bluetooth_address") != that.arguments.containsKey("bluetooth_address")) {
      return false;
    }
    if (getBluetoothAddress() != null ? !getBluetoothAddress().equals(that.getBluetoothAddress()) : that.getBluetoothAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the eight argument values in the same order as equals using the 31-multiplier
    // scheme, then folds in the action id; null and false count as 0 and true as 1. For example, a
    // result of 961 followed by a true bluetoothFallback becomes 31*961+1=29792. Overflow wraps in
    // int arithmetic.
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    result = 31 * result + (getSetupPrinterWifi() ? 1 : 0);
    result = 31 * result + (getBluetoothPairing() ? 1 : 0);
    result = 31 * result + (getBluetoothAddress() != null ? getBluetoothAddress().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so absent bluetooth keys print as false and null. The action id
    // in the prefix is fixed text and is not read from getActionId.
    return "ActionRalteDexFragmentToOneClickPairingSuccessFragment(actionId=2131427612){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", queueId=" + getQueueId()
        + ", qrText=" + getQrText()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + ", setupPrinterWifi=" + getSetupPrinterWifi()
        + ", bluetoothPairing=" + getBluetoothPairing()
        + ", bluetoothAddress=" + getBluetoothAddress()
        + "}";
  }
}
