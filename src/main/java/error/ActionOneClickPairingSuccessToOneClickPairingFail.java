/*
 * Holds the arguments of one androidx Navigation action: a CloudPrinterModel, four required
 * strings and an optional queue id. The constructor validates the required arguments and stores
 * all six in values under their bundle keys, with the queue id stored even when it is null. The
 * getters, equals, hashCode, toString and getArguments all read that shared map. Navigation gets
 * the action from getActionId and the Bundle from getArguments. The receiving screen must read the
 * same key spellings that are written here.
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

public class ActionOneClickPairingSuccessToOneClickPairingFail implements NavDirections {
  /**
   * Keyed by bundle key name; the values are a CloudPrinterModel and Strings, cast back by the
   * getters.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionOneClickPairingSuccessToOneClickPairingFail(@NonNull CloudPrinterModel printerModel,
      @NonNull String facilityId, String queueId, @NonNull String qrText,
      @NonNull String targetWifiSsid, @NonNull String targetWifiPwd) {
    if (printerModel == null) {
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    this.values.put("printer_model", printerModel);
    if (facilityId == null) {
      throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("facility_id", facilityId);
    // Stored unconditionally, so the "queue_id" key is present even when its value is null.
    // getArguments then writes a null string under that key.
    this.values.put("queue_id", queueId);
    if (qrText == null) {
      throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
    }
    this.values.put("qr_text", qrText);
    if (targetWifiSsid == null) {
      // The keys "targetWifiSsid" and "targetWifiPwd" are camelCase, unlike the snake_case keys
      // beside them and the "target_ssid"/"target_pwd" keys read by RalteDexFragmentArgs.
      // Readers must use these exact spellings.
      throw new IllegalArgumentException("Argument \"targetWifiSsid\" is marked as non-null but was passed a null value.");
    }
    this.values.put("targetWifiSsid", targetWifiSsid);
    if (targetWifiPwd == null) {
      throw new IllegalArgumentException("Argument \"targetWifiPwd\" is marked as non-null but was passed a null value.");
    }
    this.values.put("targetWifiPwd", targetWifiPwd);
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
    // The six fields are compared in constructor order, key presence before value, and the first
    // difference returns false.
    ActionOneClickPairingSuccessToOneClickPairingFail that = (ActionOneClickPairingSuccessToOneClickPairingFail) object;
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
    if (values.containsKey("queue_id") != that.values.containsKey("queue_id")) {
      return false;
    }
    // The null-aware ternary treats two null queue ids as equal; a null queue id never equals a
    // non-null one.
    if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
      return false;
    }
    if (values.containsKey("qr_text") != that.values.containsKey("qr_text")) {
      return false;
    }
    if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
      return false;
    }
    if (values.containsKey("targetWifiSsid") != that.values.containsKey("targetWifiSsid")) {
      return false;
    }
    if (getTargetWifiSsid() != null ? !getTargetWifiSsid().equals(that.getTargetWifiSsid()) : that.getTargetWifiSsid() != null) {
      return false;
    }
    if (values.containsKey("targetWifiPwd") != that.values.containsKey("targetWifiPwd")) {
      return false;
    }
    if (getTargetWifiPwd() != null ? !getTargetWifiPwd().equals(that.getTargetWifiPwd()) : that.getTargetWifiPwd() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    // A null queue id contributes 0 here. The other fields come from @NonNull getters, but they
    // are guarded the same way.
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0);
    // Six fields folded with multiplier 31, then multiplied once more and added to the action id.
    // For example, with every hash 0 the result is 31^6 = 887503681, plus the action id, and the
    // int arithmetic wraps on overflow.
    return ((31 * result) + (getTargetWifiPwd() != null ? getTargetWifiPwd().hashCode() : 0)) * 31 +
        getActionId();
  }

  @Override
  public String toString() {
    return "ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment(actionId=" + getActionId() + "){"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", queueId=" + getQueueId()
        + ", qrText=" + getQrText()
        + ", targetWifiSsid=" + getTargetWifiSsid()
        + ", targetWifiPwd=" + getTargetWifiPwd()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_oneClickPairingSuccessFragment_to_oneClickPairingFailFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("printer_model")) {
      CloudPrinterModel printerModel = (CloudPrinterModel) values.get("printer_model");
      // The branch is chosen by the declared class CloudPrinterModel: Parcelable first, then
      // Serializable, and otherwise UnsupportedOperationException. A null model can only be
      // written through the Parcelable path.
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
    // Because the constructor always puts this key, a null queue id still reaches the Bundle as a
    // key that maps to null.
    if (values.containsKey("queue_id")) {
      String queueId = (String) values.get("queue_id");
      __result.putString("queue_id", queueId);
    }
    if (values.containsKey("qr_text")) {
      String qrText = (String) values.get("qr_text");
      __result.putString("qr_text", qrText);
    }
    // The Bundle keys use camelCase spellings here, so they match only a reader that looks up
    // these exact strings.
    if (values.containsKey("targetWifiSsid")) {
      String targetWifiSsid = (String) values.get("targetWifiSsid");
      __result.putString("targetWifiSsid", targetWifiSsid);
    }
    if (values.containsKey("targetWifiPwd")) {
      String targetWifiPwd = (String) values.get("targetWifiPwd");
      __result.putString("targetWifiPwd", targetWifiPwd);
    }
    return __result;
  }

  /**
   * Nullable, unlike the other getters. The value is null when the caller passed no queue id.
   */
  public String getQueueId() {
    return (String) values.get("queue_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetWifiPwd() {
    return (String) values.get("targetWifiPwd");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetWifiSsid() {
    return (String) values.get("targetWifiSsid");
  }
}
