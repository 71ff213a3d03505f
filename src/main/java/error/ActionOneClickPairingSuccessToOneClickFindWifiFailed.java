/*
 * Holds the three arguments of one androidx Navigation action, a CloudPrinterModel and two
 * strings, and hands them to navigation as a Bundle. The constructor rejects null arguments and
 * stores each one in values under its bundle key. Every getter, along with equals, hashCode,
 * toString and getArguments, reads back from that map, so the keys used here must match on both
 * sides. A NavController asks getActionId which action to follow and getArguments what to send
 * with it.
 */
package error;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionOneClickPairingSuccessToOneClickFindWifiFailed implements NavDirections {
  /**
   * Maps bundle key names to argument objects; the raw HashMap holds mixed types, so each getter
   * casts its entry back to the declared type.
   */
  public final HashMap values = new HashMap();

  /**
   * Each null check comes before its put, so a null argument throws IllegalArgumentException
   * naming the bundle key, and the partly filled map is discarded with the failed construction.
   */
  @SuppressWarnings("unchecked")
  public ActionOneClickPairingSuccessToOneClickFindWifiFailed(@NonNull CloudPrinterModel printerModel,
      @NonNull String facilityId, @NonNull String qrText) {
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    ActionOneClickPairingSuccessToOneClickFindWifiFailed that = (ActionOneClickPairingSuccessToOneClickFindWifiFailed) object;

    // For each key, presence is compared first and then the values with null-aware equals. For
    // instances built by the constructor, both presence checks pass, so the values decide the
    // result.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the three hashes with multiplier 31, then adds the action id. If every argument
    // hash were 0: 31*1 = 31, then 31*31 = 961, then 31*961*31 = 923521, plus the action id. The
    // int arithmetic wraps silently on overflow.
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    return ((31 * result) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31 +
        getActionId();
  }

  @Override
  public String toString() {
    return "ActionOneClickPairingSuccessFragmentToOneClickFindWifiFailed(actionId=" + getActionId() + "){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", qrText=" + getQrText()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    // The generated resource id of the navigation action. Navigation uses it to find the
    // destination, and hashCode and toString include it.
    return R.id.action_oneClickPairingSuccessFragment_to_oneClickFindWifiFailed;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) values.get("printer_model");
      // The branch depends on which interface the class CloudPrinterModel implements, not on the
      // runtime object. Parcelable wins if both are implemented, and if neither is, the method
      // throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
        __result.putParcelable("printer_model", (Parcelable.class.cast(printerModel)));
      } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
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
    return __result;
  }
}
