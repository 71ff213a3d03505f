/*
 * Bundles the arguments for a Navigation-component action between two one-click printer screens,
 * whose destination is the action id from R.id. The constructor puts three required values into
 * one shared map. getArguments turns that map into a Bundle, filling defaults for four optional
 * keys that the constructor never sets. The typed getters read the same map with the same
 * defaults. equals, hashCode and toString are all built from those getters, so an absent optional
 * key and its default value print and hash alike.
 */
package app.printer.oneclick;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class PairingFailToWifiSelectedDirections implements NavDirections {
  /**
   * Raw map keyed by the Bundle key names; a key missing from it means "use the default", which
   * getArguments and the is/get methods must both apply in the same way.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public PairingFailToWifiSelectedDirections(CloudPrinterModel printer_model, String facility_id, String qr_text) {
    // Each required argument is checked and stored in turn, so a null third argument throws after
    // the first two are already in the map of an object that is never returned.
    if (printer_model == null) {
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("printer_model", printer_model);
    if (facility_id == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facility_id);
    if (qr_text == null) {
      throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qr_text", qr_text);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("printer_model")) {
      CloudPrinterModel printer_model = (CloudPrinterModel) arguments.get("printer_model");
      // The Parcelable test is made on the declared class, not on the instance, so the branch
      // taken is the same for every call; a null value also goes to putParcelable, since a null
      // needs no class check.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) ||
          printer_model == null) {
        __outBundle.putParcelable("printer_model", Parcelable.class.cast(printer_model));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __outBundle.putSerializable("printer_model", Serializable.class.cast(printer_model));
      } else {
        // Reached only when CloudPrinterModel is neither Parcelable nor Serializable and the value
        // is non-null.
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      String facility_id = (String) arguments.get("facility_id");
      __outBundle.putString("facility_id", facility_id);
    }
    if (arguments.containsKey("qr_text")) {
      String qr_text = (String) arguments.get("qr_text");
      __outBundle.putString("qr_text", qr_text);
    }
    if (arguments.containsKey("printer_name")) {
      String printer_name = (String) arguments.get("printer_name");
      __outBundle.putString("printer_name", printer_name);
    } else {
      // The key is written even when absent, so the receiving side always finds printer_name,
      // holding null here.
      __outBundle.putString("printer_name", null);
    }
    if (arguments.containsKey("show_instruction")) {
      boolean show_instruction = (boolean) arguments.get("show_instruction");
      __outBundle.putBoolean("show_instruction", show_instruction);
    } else {
      // Defaults written here (true, false, false) must match the fallbacks in isShowInstruction,
      // isBluetoothPairing and isBluetoothFallback, or the Bundle and the getters would disagree.
      __outBundle.putBoolean("show_instruction", true);
    }
    if (arguments.containsKey("bluetooth_pairing")) {
      boolean bluetooth_pairing = (boolean) arguments.get("bluetooth_pairing");
      __outBundle.putBoolean("bluetooth_pairing", bluetooth_pairing);
    } else {
      __outBundle.putBoolean("bluetooth_pairing", false);
    }
    if (arguments.containsKey("bluetooth_fallback")) {
      boolean bluetooth_fallback = (boolean) arguments.get("bluetooth_fallback");
      __outBundle.putBoolean("bluetooth_fallback", bluetooth_fallback);
    } else {
      __outBundle.putBoolean("bluetooth_fallback", false);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) arguments.get("printer_model");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public String getQrText() {
    return (String) arguments.get("qr_text");
  }

  @SuppressWarnings("unchecked")
  public String getPrinterName() {
    // Returns null when the key is absent, which is the same value getArguments writes in that
    // case.
    return (String) arguments.get("printer_name");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowInstruction() {
    // The cast unboxes the stored Boolean; with no key the default true is returned without
    // touching the map.
    return arguments.containsKey("show_instruction") ? (boolean) arguments.get("show_instruction") : true;
  }

  @SuppressWarnings("unchecked")
  public boolean isBluetoothPairing() {
    return arguments.containsKey("bluetooth_pairing") ? (boolean) arguments.get("bluetooth_pairing") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean isBluetoothFallback() {
    return arguments.containsKey("bluetooth_fallback") ? (boolean) arguments.get("bluetooth_fallback") : false;
  }

  @Override
  public int getActionId() {
    return R.id.action_oneClickPairingFailFragment_to_oneClickWifiSelectedFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PairingFailToWifiSelectedDirections that = (PairingFailToWifiSelectedDirections) object;
    // Key presence is compared before the values, so presence counts toward equality. For example,
    // one instance with show_instruction put as true and another without the key both report true
    // from isShowInstruction, yet equals returns false at the show_instruction presence check.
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
    if (arguments.containsKey("qr_text") != that.arguments.containsKey("qr_text")) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
      return false;
    }
    if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
      return false;
    }
    if (arguments.containsKey("show_instruction") != that.arguments.containsKey("show_instruction")) {
      return false;
    }
    if (isShowInstruction() != that.isShowInstruction()) {
      return false;
    }
    if (arguments.containsKey("bluetooth_pairing") != that.arguments.containsKey("bluetooth_pairing")) {
      return false;
    }
    if (isBluetoothPairing() != that.isBluetoothPairing()) {
      return false;
    }
    if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (isBluetoothFallback() != that.isBluetoothFallback()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only getter values and the action id, not key presence, so objects that equals treats
    // as different can share a hash. Objects that are equal always hash the same.
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    result = 31 * result + (isShowInstruction() ? 1 : 0);
    result = 31 * result + (isBluetoothPairing() ? 1 : 0);
    result = 31 * result + (isBluetoothFallback() ? 1 : 0);
    // The action id is the same for every instance, so this step shifts every hash by the same
    // amount.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Printed through the getters, so absent optional keys show their defaults rather than showing
    // as missing.
    return "ActionOneClickPairingFailFragmentToOneClickWifiSelectedFragment(actionId=" + getActionId() + "){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", qrText=" + getQrText()
        + ", printerName=" + getPrinterName()
        + ", showInstruction=" + isShowInstruction()
        + ", bluetoothPairing=" + isBluetoothPairing()
        + ", bluetoothFallback=" + isBluetoothFallback()
        + "}";
  }
}
