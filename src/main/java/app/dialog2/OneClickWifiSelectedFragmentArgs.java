/*
 * Reads the arguments for the selected one-click Wi-Fi screen out of a navigation Bundle into a
 * typed holder. fromBundle is the only path that fills the map: it requires the printer model,
 * facility id and QR text and rejects any that is missing or null. It fills printer name,
 * show-instruction and the two Bluetooth flags with defaults when they are absent. The getters,
 * equals, hashCode and toString then read that map by the same key names the sending side writes.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickWifiSelectedFragmentArgs implements NavArgs {

  /**
   * Filled only by fromBundle. Afterward all seven keys are present, with printer_name possibly
   * holding null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so instances meant for use come from fromBundle.
   */
  public OneClickWifiSelectedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneClickWifiSelectedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneClickWifiSelectedFragmentArgs __args = new OneClickWifiSelectedFragmentArgs();
    // The Bundle needs a class loader that can see CloudPrinterModel before it can rebuild the
    // printer model, so this is set before the first read.
    bundle.setClassLoader(OneClickWifiSelectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printer_model")) {
      // The class check runs before the value is read, so a model type that is neither Parcelable
      // nor Serializable fails even when the key holds a value.
      if (!Parcelable.class.isAssignableFrom(CloudPrinterModel.class) && !Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CloudPrinterModel printerModel;
      printerModel = (CloudPrinterModel) bundle.get("printer_model");
      // A present key mapped to null is rejected just like a missing one, but with the non-null
      // message instead of the missing-argument one.
      if (printerModel == null) {
        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("printer_model", printerModel);
    } else {
      throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      // getString also returns null when the key holds a value of another type, so a wrongly typed
      // facility_id fails the null check below.
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qr_text")) {
      String qrText;
      qrText = bundle.getString("qr_text");
      if (qrText == null) {
        throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("qr_text", qrText);
    } else {
      throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
    }
    // printer_name is the only optional value that can be null. Absent or null, it ends up as a
    // null entry, and the key is always present.
    if (bundle.containsKey("printer_name")) {
      String printerName;
      printerName = bundle.getString("printer_name");
      __args.arguments.put("printer_name", printerName);
    } else {
      __args.arguments.put("printer_name", null);
    }
    if (bundle.containsKey("show_instruction")) {
      boolean showInstruction;
      // getBoolean returns false for a value of another type, so a show_instruction stored as a
      // string reads as false, not as its default of true. The default applies only when the key
      // is absent.
      showInstruction = bundle.getBoolean("show_instruction");
      __args.arguments.put("show_instruction", showInstruction);
    } else {
      __args.arguments.put("show_instruction", true);
    }
    // Both Bluetooth flags default to false when absent.
    if (bundle.containsKey("bluetooth_pairing")) {
      boolean bluetoothPairing;
      bluetoothPairing = bundle.getBoolean("bluetooth_pairing");
      __args.arguments.put("bluetooth_pairing", bluetoothPairing);
    } else {
      __args.arguments.put("bluetooth_pairing", false);
    }
    if (bundle.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback;
      bluetoothFallback = bundle.getBoolean("bluetooth_fallback");
      __args.arguments.put("bluetooth_fallback", bluetoothFallback);
    } else {
      __args.arguments.put("bluetooth_fallback", false);
    }
    return __args;
  }

  /**
   * The non-null promise of the three required getters rests on fromBundle's checks, and the
   * boolean getters read entries that fromBundle always writes.
   */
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
  @Nullable
  public String getPrinterName() {
    return (String) arguments.get("printer_name");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowInstruction() {
    return (boolean) arguments.get("show_instruction");
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothPairing() {
    return (boolean) arguments.get("bluetooth_pairing");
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
    // Compares the same seven arguments, each first by key presence and then by value. Since
    // fromBundle writes every key, the presence checks only matter for instances not made by
    // fromBundle.
    if (object != null && getClass() == object.getClass()) {
      OneClickWifiSelectedFragmentArgs that = (OneClickWifiSelectedFragmentArgs) object;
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
      if (getShowInstruction() != that.getShowInstruction()) {
        return false;
      }
      if (arguments.containsKey("bluetooth_pairing") != that.arguments.containsKey("bluetooth_pairing")) {
        return false;
      }
      if (getBluetoothPairing() != that.getBluetoothPairing()) {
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
    // Same fold with multiplier 31 as the direction class, but without an action id. For example,
    // a null printer_name adds 0 at its step and show_instruction true adds 1 at its step.
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    result = 31 * result + (getShowInstruction() ? 1 : 0);
    result = 31 * result + (getBluetoothPairing() ? 1 : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneClickWifiSelectedFragmentArgs{"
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
