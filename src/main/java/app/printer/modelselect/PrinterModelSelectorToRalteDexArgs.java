/*
 * Navigation directions from the printer model selector, carrying a printer model object, a
 * facility id, QR text, target network credentials and two flags. Callers supply the model,
 * facility id, QR text and Bluetooth fallback flag. The target SSID and password start as empty
 * strings and the Wi-Fi setup flag as false, and these can be replaced through the public map
 * before navigating. getArguments picks parcelable or serializable storage for the model by
 * checking its class.
 */
package app.printer.modelselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the action from the printer model selector to Wi-Fi pairing. The constructor fills
 * all seven keys, so getArguments() always writes every entry.
 */
public final class PrinterModelSelectorToRalteDexArgs implements NavDirections {
  /**
   * Raw map; the two flags are stored boxed, so a null put under either key makes the boolean
   * getters and getArguments throw NullPointerException when unboxing.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Each required value is checked just before it is stored; the first null found throws
   * IllegalArgumentException naming that argument's key.
   */
  @SuppressWarnings("unchecked")
  public PrinterModelSelectorToRalteDexArgs(
      @NonNull CloudPrinterModel printerModel,
      @NonNull String facilityId,
      @NonNull String qrText,
      boolean bluetoothFallback) {
    if (printerModel == null) {
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("printer_model", printerModel);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facility_id", facilityId);
    if (qrText == null) {
      throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qr_text", qrText);
    // Defaults are empty strings rather than null, so the non-null getters hold for credentials
    // that were never set.
    this.arguments.put("target_ssid", "");
    this.arguments.put("target_pwd", "");
    this.arguments.put("setup_printer_wifi", false);
    this.arguments.put("bluetooth_fallback", bluetoothFallback);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) arguments.get("printer_model");
      // The test looks at the declared CloudPrinterModel class, not the runtime object; a null
      // model always takes the parcelable branch, so null is stored even if the class is only
      // Serializable.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
        __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
      } else {
        // This is reached only when the class implements neither interface, and it fails at
        // navigation time rather than at construction.
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      String facilityId = (String) arguments.get("facility_id");
      __result.putString("facility_id", facilityId);
    }
    if (arguments.containsKey("qr_text")) {
      String qrText = (String) arguments.get("qr_text");
      __result.putString("qr_text", qrText);
    }
    if (arguments.containsKey("target_ssid")) {
      String targetSsid = (String) arguments.get("target_ssid");
      __result.putString("target_ssid", targetSsid);
    }
    if (arguments.containsKey("target_pwd")) {
      String targetPwd = (String) arguments.get("target_pwd");
      __result.putString("target_pwd", targetPwd);
    }
    if (arguments.containsKey("setup_printer_wifi")) {
      // The cast unboxes the stored Boolean; the constructor always stores a non-null value here.
      boolean setupPrinterWifi = (boolean) arguments.get("setup_printer_wifi");
      __result.putBoolean("setup_printer_wifi", setupPrinterWifi);
    }
    if (arguments.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback = (boolean) arguments.get("bluetooth_fallback");
      __result.putBoolean("bluetooth_fallback", bluetoothFallback);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action this instance describes.
    return R.id.action_printerModelSelectorFragment_to_ralteDexFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) arguments.get("printer_model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQrText() {
    return (String) arguments.get("qr_text");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetSsid() {
    return (String) arguments.get("target_ssid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetPwd() {
    return (String) arguments.get("target_pwd");
  }

  @SuppressWarnings("unchecked")
  public boolean isSetupPrinterWifi() {
    // Unboxes the stored flag, which is false unless a caller replaced it in the map.
    return (boolean) arguments.get("setup_printer_wifi");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    return (boolean) arguments.get("bluetooth_fallback");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrinterModelSelectorToRalteDexArgs that = (PrinterModelSelectorToRalteDexArgs) object;
    // For each key, presence is compared first and then the value, so an absent key and a stored
    // null count as different.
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
    if (arguments.containsKey("target_ssid") != that.arguments.containsKey("target_ssid")) {
      return false;
    }
    if (getTargetSsid() != null ? !getTargetSsid().equals(that.getTargetSsid()) : that.getTargetSsid() != null) {
      return false;
    }
    if (arguments.containsKey("target_pwd") != that.arguments.containsKey("target_pwd")) {
      return false;
    }
    if (getTargetPwd() != null ? !getTargetPwd().equals(that.getTargetPwd()) : that.getTargetPwd() != null) {
      return false;
    }
    if (arguments.containsKey("setup_printer_wifi") != that.arguments.containsKey("setup_printer_wifi")) {
      return false;
    }
    // The flags are compared as primitives, so no null check is needed once presence matches.
    if (isSetupPrinterWifi() != that.isSetupPrinterWifi()) {
      return false;
    }
    if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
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
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getTargetSsid() != null ? getTargetSsid().hashCode() : 0);
    result = 31 * result + (getTargetPwd() != null ? getTargetPwd().hashCode() : 0);
    // Flags add 1 or 0; two instances that differ only in the Wi-Fi setup flag hash 961 apart (mod
    // 2^32), because the two steps after it each multiply by 31.
    result = 31 * result + (isSetupPrinterWifi() ? 1 : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The model appears through its own toString, and the credentials print as stored.
    return "ActionPrinterModelSelectorFragmentToRalteDexFragment(actionId=" + getActionId() + "){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", qrText=" + getQrText()
        + ", targetSsid=" + getTargetSsid()
        + ", targetPwd=" + getTargetPwd()
        + ", setupPrinterWifi=" + isSetupPrinterWifi()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + "}";
  }
}
