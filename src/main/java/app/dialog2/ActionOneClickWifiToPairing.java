/*
 * Carries the arguments of one navigation action and turns them into a Bundle for the Navigation
 * component. The constructor checks five required values for null and stores them in a
 * string-keyed map, with setup_printer_wifi fixed to false. The getters, equals, hashCode and
 * toString all read back from that map. bluetooth_fallback is never stored by the constructor, so
 * getArguments writes false for it and getBluetoothFallback returns false. getActionId names the
 * destination, and getArguments produces what the navigator receives when the action is followed.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOneClickWifiToPairing implements NavDirections {

  /**
   * Keys are the Bundle key names, and values are a CloudPrinterModel, Strings and Booleans. The
   * map is public and mutable, so anything put here later also reaches getArguments, equals and
   * hashCode. Keys must keep these spellings and value types, or the casts in the getters throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public ActionOneClickWifiToPairing(@NonNull CloudPrinterModel printerModel,
      @NonNull String facilityId, @NonNull String qrText, @NonNull String targetSsid,
      @NonNull String targetPwd) {
    // Arguments are checked in parameter order, so the first null aborts construction with an
    // IllegalArgumentException naming its key, and no instance is produced.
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
    if (targetSsid == null) {
      throw new IllegalArgumentException("Argument \"target_ssid\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("target_ssid", targetSsid);
    if (targetPwd == null) {
      throw new IllegalArgumentException("Argument \"target_pwd\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("target_pwd", targetPwd);
    // This is not a parameter and always starts false, which lets getSetupPrinterWifi unbox it
    // without a null check.
    this.arguments.put("setup_printer_wifi", false);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // A fresh Bundle is built on every call from whichever keys are present, so changing the
    // returned Bundle does not change this object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) arguments.get("printer_model");
      // The Bundle slot follows the model class: Parcelable first, then Serializable, otherwise
      // the action cannot be passed and throws. The null clause would send a missing value to
      // putParcelable as null, but the constructor never stores null, so it only matters if the
      // map is changed directly.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
        __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
      } else {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("facility_id")) {
      __result.putString("facility_id", (String) arguments.get("facility_id"));
    }
    if (arguments.containsKey("qr_text")) {
      __result.putString("qr_text", (String) arguments.get("qr_text"));
    }
    if (arguments.containsKey("target_ssid")) {
      __result.putString("target_ssid", (String) arguments.get("target_ssid"));
    }
    if (arguments.containsKey("target_pwd")) {
      __result.putString("target_pwd", (String) arguments.get("target_pwd"));
    }
    if (arguments.containsKey("setup_printer_wifi")) {
      __result.putBoolean("setup_printer_wifi", (boolean) arguments.get("setup_printer_wifi"));
    }
    // When the key is absent, as after the constructor, false is written, so either branch leaves
    // bluetooth_fallback in the Bundle.
    if (arguments.containsKey("bluetooth_fallback")) {
      __result.putBoolean("bluetooth_fallback", (boolean) arguments.get("bluetooth_fallback"));
    } else {
      __result.putBoolean("bluetooth_fallback", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_oneClickWifiManuallySelectFragment_to_ralteDexFragment;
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
  public boolean getSetupPrinterWifi() {
    // This unboxes directly, so a removed key would throw NullPointerException.
    // getBluetoothFallback instead uses Boolean.TRUE.equals, which turns an absent or null value
    // into false.
    return (boolean) arguments.get("setup_printer_wifi");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    return Boolean.TRUE.equals(arguments.get("bluetooth_fallback"));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The same class means the same action id, so only map contents are compared. For each key,
    // both presence and value must match, which makes an absent key and a key mapped to null
    // unequal.
    if (object != null && getClass() == object.getClass()) {
      ActionOneClickWifiToPairing that = (ActionOneClickWifiToPairing) object;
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
      if (getSetupPrinterWifi() != that.getSetupPrinterWifi()) {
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
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step computes result = 31 × result + h over the values equals compares, so equal
    // objects hash alike. Order matters: swapping the qrText and targetSsid values changes the
    // hash. Absent and null both add 0, which is consistent with equals, since it only needs equal
    // objects to share a hash.
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getTargetSsid() != null ? getTargetSsid().hashCode() : 0);
    result = 31 * result + (getTargetPwd() != null ? getTargetPwd().hashCode() : 0);
    result = 31 * result + (getSetupPrinterWifi() ? 1 : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    // The action id is the same for every instance, so it shifts all hashes alike and plays no
    // part in equality.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label text differs from the class name, so anything matching on toString output must use
    // this string.
    return "ActionOneClickWifiManuallySelectFragmentToRalteDexFragment(actionId=" + getActionId() + "){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", qrText=" + getQrText()
        + ", targetSsid=" + getTargetSsid()
        + ", targetPwd=" + getTargetPwd()
        + ", setupPrinterWifi=" + getSetupPrinterWifi()
        + ", bluetoothFallback=" + getBluetoothFallback()
        + "}";
  }
}
