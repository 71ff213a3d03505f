/*
 * Rebuilds the arguments of one navigation destination from an incoming Bundle and exposes them
 * through typed getters. fromBundle checks each key in a fixed order, throws on the first missing
 * or null required value, and copies the accepted values into values. The getters, equals,
 * hashCode and toString all read that map. An instance made with the public no-argument
 * constructor starts empty, so its getters only work once fromBundle has filled the map.
 */
package error;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for RalteDexFragment, stored in values under their bundle key names. Six keys are
 * required. Only "bluetooth_fallback" is optional, and it defaults to false.
 */
public final class RalteDexFragmentArgs implements NavArgs {
  /**
   * Keyed by bundle key name. The two booleans are stored boxed and unboxed again by their
   * getters.
   */
  @SuppressWarnings("unchecked")
  public final HashMap values = new HashMap();

  /**
   * Leaves values empty; fromBundle fills it after constructing.
   */
  public RalteDexFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RalteDexFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RalteDexFragmentArgs __result = new RalteDexFragmentArgs();
    // Sets the class loader so the Bundle can create app classes, such as a Parcelable or
    // Serializable printer model, when it unmarshals them.
    bundle.setClassLoader(RalteDexFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printer_model")) {
      // A check on the declared class, made before reading the value: if CloudPrinterModel
      // implements neither Parcelable nor Serializable, reading fails with
      // UnsupportedOperationException even when a value is present.
      if (!Parcelable.class.isAssignableFrom(CloudPrinterModel.class) && !Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of some other type under this key makes this cast throw ClassCastException.
      CloudPrinterModel printerModel = (CloudPrinterModel) bundle.get("printer_model");
      if (printerModel == null) {
        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("printer_model", printerModel);
    } else {
      throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
    }
    // Keys are checked in a fixed order, and the first failure stops the method. For example, a
    // Bundle holding printer_model and facility_id but not qr_text fails with the qr_text message,
    // and the later keys are never read.
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qr_text")) {
      String qrText;
      qrText = bundle.getString("qr_text");
      if (qrText == null) {
        throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("qr_text", qrText);
    } else {
      throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target_ssid")) {
      String targetSsid;
      targetSsid = bundle.getString("target_ssid");
      if (targetSsid == null) {
        throw new IllegalArgumentException("Argument \"target_ssid\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("target_ssid", targetSsid);
    } else {
      throw new IllegalArgumentException("Required argument \"target_ssid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target_pwd")) {
      String targetPwd;
      targetPwd = bundle.getString("target_pwd");
      if (targetPwd == null) {
        throw new IllegalArgumentException("Argument \"target_pwd\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("target_pwd", targetPwd);
    } else {
      throw new IllegalArgumentException("Required argument \"target_pwd\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("setup_printer_wifi")) {
      boolean setupPrinterWifi;
      // Bundle.getBoolean returns false when the stored value is not a boolean. For this key, only
      // its absence throws.
      setupPrinterWifi = bundle.getBoolean("setup_printer_wifi");
      __result.values.put("setup_printer_wifi", setupPrinterWifi);
    } else {
      throw new IllegalArgumentException("Required argument \"setup_printer_wifi\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback;
      bluetoothFallback = bundle.getBoolean("bluetooth_fallback");
      __result.values.put("bluetooth_fallback", bluetoothFallback);
    } else {
      // Stores a boxed false so that getBluetoothFallback can unbox it. Because of this default,
      // every instance returned by fromBundle holds both boolean keys.
      __result.values.put("bluetooth_fallback", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    // Unboxing a missing entry throws NullPointerException, as it does on an instance whose map
    // fromBundle never filled.
    return (boolean)values.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFacilityId() {
    return (String) values.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) values.get("printer_model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQrText() {
    return (String) values.get("qr_text");
  }

  @SuppressWarnings("unchecked")
  public boolean getSetupPrinterWifi() {
    return (boolean)values.get("setup_printer_wifi");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetPwd() {
    return (String) values.get("target_pwd");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetSsid() {
    return (String) values.get("target_ssid");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Each key is compared by presence and then by value. The boolean getters unbox, so both
    // instances must hold the boolean keys.
    RalteDexFragmentArgs that = (RalteDexFragmentArgs) object;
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
    if (values.containsKey("target_ssid") != that.values.containsKey("target_ssid")) {
      return false;
    }
    if (getTargetSsid() != null ? !getTargetSsid().equals(that.getTargetSsid()) : that.getTargetSsid() != null) {
      return false;
    }
    if (values.containsKey("target_pwd") != that.values.containsKey("target_pwd")) {
      return false;
    }
    if (getTargetPwd() != null ? !getTargetPwd().equals(that.getTargetPwd()) : that.getTargetPwd() != null) {
      return false;
    }
    if (values.containsKey("setup_printer_wifi") != that.values.containsKey("setup_printer_wifi")) {
      return false;
    }
    if (getSetupPrinterWifi() != that.getSetupPrinterWifi()) {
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
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getTargetSsid() != null ? getTargetSsid().hashCode() : 0);
    result = 31 * result + (getTargetPwd() != null ? getTargetPwd().hashCode() : 0);
    // A boolean contributes 1 for true and 0 for false. For example, with running value R, setup
    // true and fallback false give (31R + 1) * 31 + 0 = 961R + 31.
    result = 31 * result + (getSetupPrinterWifi() ? 1 : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all seven arguments, including the booleans, whose getters unbox and so need their
    // keys present.
    return "RalteDexFragmentArgs{"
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
