/*
 * Packages the arguments for a single navigation action and turns them into an Android Bundle for
 * the Navigation component. The constructor checks three required values and stores them in a
 * shared map. The getters read from that map and return defaults for the four optional keys the
 * constructor never sets. getArguments writes every key into the Bundle, filling in defaults,
 * while equals, hashCode and toString read through the same map and getters.
 */
package printer.wifi.pairing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickWifiSelectedAction implements NavDirections {
  /**
   * Holds every argument under its Bundle key name, and all readers depend on it. It is a public
   * raw map, so other code can add the optional keys, and a value stored under a key with the
   * wrong type only fails later with a ClassCastException when a getter or getArguments casts it.
   */
  public final HashMap values = new HashMap();

  /**
   * Each null is rejected with IllegalArgumentException, checked in the order printer_model,
   * facility_id, qr_text, so the first null argument names the failing key.
   */
  public OneClickWifiSelectedAction(CloudPrinterModel printerModel, String facilityId, String qrText) {
    if (printerModel == null) {
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    this.values.put("printer_model", printerModel);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("facility_id", facilityId);
    if (qrText == null) {
      throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
    }
    this.values.put("qr_text", qrText);
  }

  public final CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) values.get("printer_model");
  }

  public final String getFacilityId() {
    return (String) values.get("facility_id");
  }

  public final String getQrText() {
    return (String) values.get("qr_text");
  }

  /**
   * Returns null when the key is absent, which matches the null that getArguments writes in that
   * case.
   */
  public final String getPrinterName() {
    return (String) values.get("printer_name");
  }

  /**
   * An absent key means true, not false, and the Bundle default below is also true.
   */
  public final boolean getShowInstruction() {
    if (!values.containsKey("show_instruction")) {
      return true;
    }
    // Unboxes the stored Boolean, so a null stored under this key would throw NullPointerException
    // here.
    return (boolean) values.get("show_instruction");
  }

  public final boolean getBluetoothPairing() {
    if (!values.containsKey("bluetooth_pairing")) {
      return false;
    }
    return (boolean) values.get("bluetooth_pairing");
  }

  public final boolean getBluetoothFallback() {
    if (!values.containsKey("bluetooth_fallback")) {
      return false;
    }
    return (boolean) values.get("bluetooth_fallback");
  }

  @Override
  public int getActionId() {
    return R.id.action_ralteDexCheckingFragment_to_oneClickWifiSelectedFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) values.get("printer_model");
      // The class check does not depend on the instance, so every call takes the same branch. A
      // Parcelable model, or a null one (cast(null) yields null), goes through putParcelable. A
      // Serializable one goes through putSerializable. Anything else throws
      // UnsupportedOperationException when the action is used, not when it is built.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
        __result.putParcelable("printer_model", Parcelable.class.cast(printerModel));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __result.putSerializable("printer_model", Serializable.class.cast(printerModel));
      } else {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("facility_id")) {
      String facilityId = (String) values.get("facility_id");
      __result.putString("facility_id", facilityId);
    }
    if (values.containsKey("qr_text")) {
      String qrText = (String) values.get("qr_text");
      __result.putString("qr_text", qrText);
    }
    // Optional keys are always written, using the getter defaults when absent, so the destination
    // receives all seven keys.
    if (values.containsKey("printer_name")) {
      String printerName = (String) values.get("printer_name");
      __result.putString("printer_name", printerName);
    } else {
      __result.putString("printer_name", null);
    }
    if (values.containsKey("show_instruction")) {
      boolean showInstruction = (boolean) values.get("show_instruction");
      __result.putBoolean("show_instruction", showInstruction);
    } else {
      __result.putBoolean("show_instruction", true);
    }
    if (values.containsKey("bluetooth_pairing")) {
      boolean bluetoothPairing = (boolean) values.get("bluetooth_pairing");
      __result.putBoolean("bluetooth_pairing", bluetoothPairing);
    } else {
      __result.putBoolean("bluetooth_pairing", false);
    }
    if (values.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback = (boolean) values.get("bluetooth_fallback");
      __result.putBoolean("bluetooth_fallback", bluetoothFallback);
    } else {
      __result.putBoolean("bluetooth_fallback", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneClickWifiSelectedAction that = (OneClickWifiSelectedAction) object;
    // For each key, presence is compared before the value. An action with show_instruction
    // explicitly set to true is therefore unequal to one without that key, even though both
    // getters return true.
    if (values.containsKey("printer_model") != that.values.containsKey("printer_model")) {
      return false;
    }
    if (getPrinterModel() != null ? !getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
      return false;
    }
    if (values.containsKey("facility_id") != that.values.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (values.containsKey("qr_text") != that.values.containsKey("qr_text")) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    if (values.containsKey("printer_name") != that.values.containsKey("printer_name")) {
      return false;
    }
    if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
      return false;
    }
    if (values.containsKey("show_instruction") != that.values.containsKey("show_instruction")) {
      return false;
    }
    if (getShowInstruction() != that.getShowInstruction()) {
      return false;
    }
    if (values.containsKey("bluetooth_pairing") != that.values.containsKey("bluetooth_pairing")) {
      return false;
    }
    if (getBluetoothPairing() != that.getBluetoothPairing()) {
      return false;
    }
    if (values.containsKey("bluetooth_fallback") != that.values.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (getBluetoothFallback() != that.getBluetoothFallback()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only getter values are hashed, never key presence, so the two actions described in equals
    // hash the same. That is allowed, because equal objects still always share a hash.
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    // Each boolean adds 1 or 0 and is then multiplied by 31 in the three later steps. So true here
    // shifts the result by 31×31×31 = 29791 compared with false.
    result = 31 * result + (getShowInstruction() ? 1 : 0);
    result = 31 * result + (getBluetoothPairing() ? 1 : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    // The final step mixes in a fixed literal rather than calling getActionId.
    result = 31 * result + 2131427611;
    return result;
  }

  @Override
  public String toString() {
    // Values come from the getters, so an absent optional key prints as its default and the output
    // cannot show whether it was set.
    return "ActionRalteDexCheckingFragmentToOneClickWifiSelectedFragment(actionId=2131427611){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", qrText=" + getQrText()
        + ", printerName=" + getPrinterName()
        + ", showInstruction=" + getShowInstruction()
        + ", bluetoothPairing=" + getBluetoothPairing()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + "}";
  }
}
