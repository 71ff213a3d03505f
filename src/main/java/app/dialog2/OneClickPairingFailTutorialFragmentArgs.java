/*
 * Holds the six required navigation arguments for the pairing-failure tutorial screen in a
 * string-keyed map. fromBundle fills it: it reads each key from a Bundle in a fixed order, throws
 * on the first one that is missing or null, and stores each value under the same key string its
 * getter later reads. equals, hashCode and toString are all built on those getters, so two
 * instances compare by the values they hold, key by key.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickPairingFailTutorialFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key strings; each getter casts its own entry, so a value of
   * another type stored under a key fails only when that getter runs, with a ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static OneClickPairingFailTutorialFragmentArgs fromBundle(Bundle bundle) {
    OneClickPairingFailTutorialFragmentArgs __result = new OneClickPairingFailTutorialFragmentArgs();
    // The class loader is set before any get so the bundle can rebuild the app's own
    // CloudPrinterModel class when it was stored as a Parcelable or Serializable.
    bundle
        .setClassLoader(OneClickPairingFailTutorialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printer_model")) {
      // The result depends only on the class, yet it is checked on every call; if
      // CloudPrinterModel implements neither interface, reading fails here before the stored value
      // is touched.
      if (!Parcelable.class.isAssignableFrom(CloudPrinterModel.class) && !Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
        throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whatever object is stored, so a value of another type under this key
      // fails here with a ClassCastException rather than with the messages below.
      CloudPrinterModel printerModel = (CloudPrinterModel) bundle.get("printer_model");
      if (printerModel == null) {
        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("printer_model", printerModel);
    } else {
      throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
    }
    // The string arguments follow the same rule: present and non-null, or an
    // IllegalArgumentException; since the checks run in order, a bundle lacking both facility_id
    // and qr_text reports only facility_id.
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("queue_id")) {
      String queueId;
      queueId = bundle.getString("queue_id");
      if (queueId == null) {
        throw new IllegalArgumentException("Argument \"queue_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("queue_id", queueId);
    } else {
      throw new IllegalArgumentException("Required argument \"queue_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qr_text")) {
      String qrText;
      qrText = bundle.getString("qr_text");
      if (qrText == null) {
        throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qr_text", qrText);
    } else {
      throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("targetWifiSsid")) {
      String targetWifiSsid;
      targetWifiSsid = bundle.getString("targetWifiSsid");
      if (targetWifiSsid == null) {
        throw new IllegalArgumentException("Argument \"targetWifiSsid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetWifiSsid", targetWifiSsid);
    } else {
      throw new IllegalArgumentException("Required argument \"targetWifiSsid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("targetWifiPwd")) {
      String targetWifiPwd;
      targetWifiPwd = bundle.getString("targetWifiPwd");
      if (targetWifiPwd == null) {
        throw new IllegalArgumentException("Argument \"targetWifiPwd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetWifiPwd", targetWifiPwd);
    } else {
      throw new IllegalArgumentException("Required argument \"targetWifiPwd\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all six keys held non-null values, so every getter on this result
    // returns non-null.
    return __result;
  }

  /**
   * Returns null only for an instance not filled by fromBundle, such as one made with the implicit
   * public constructor, because fromBundle never stores null.
   */
  public CloudPrinterModel getPrinterModel() {
    return (CloudPrinterModel) arguments.get("printer_model");
  }

  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  public String getQueueId() {
    return (String) arguments.get("queue_id");
  }

  public String getQrText() {
    return (String) arguments.get("qr_text");
  }

  public String getTargetWifiSsid() {
    return (String) arguments.get("targetWifiSsid");
  }

  public String getTargetWifiPwd() {
    return (String) arguments.get("targetWifiPwd");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneClickPairingFailTutorialFragmentArgs that = (OneClickPairingFailTutorialFragmentArgs) object;
    // Key presence is compared before the value because the map's get returns null both for an
    // absent key and for a stored null, and the value check alone cannot tell those apart.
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
    if (arguments.containsKey("targetWifiSsid") != that.arguments.containsKey("targetWifiSsid")) {
      return false;
    }
    if (getTargetWifiSsid() != null ? !getTargetWifiSsid().equals(that.getTargetWifiSsid()) : that.getTargetWifiSsid() != null) {
      return false;
    }
    if (arguments.containsKey("targetWifiPwd") != that.arguments.containsKey("targetWifiPwd")) {
      return false;
    }
    if (getTargetWifiPwd() != null ? !getTargetWifiPwd().equals(that.getTargetWifiPwd()) : that.getTargetWifiPwd() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the values and not key presence, which stays consistent with equals because equal
    // instances hold equal values; with all six entries absent the result is 1 multiplied by 31
    // six times, 887503681.
    int result = 1;
    result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
    result = 31 * result + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0);
    result = 31 * result + (getTargetWifiPwd() != null ? getTargetWifiPwd().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed through its getter, so an absent entry shows as null.
    return "OneClickPairingFailTutorialFragmentArgs{"
        + "printerModel=" + getPrinterModel()
        + ", facilityId=" + getFacilityId()
        + ", queueId=" + getQueueId()
        + ", qrText=" + getQrText()
        + ", targetWifiSsid=" + getTargetWifiSsid()
        + ", targetWifiPwd=" + getTargetWifiPwd()
        + "}";
  }
}
