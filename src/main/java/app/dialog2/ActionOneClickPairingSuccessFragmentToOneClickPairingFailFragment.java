/*
 * Holds the arguments for one navigation action and turns them into a Bundle when the navigation
 * library asks for them. The constructor checks printer model, facility id and QR text, stores
 * them with the queue id in the shared values map, and seeds both Wi-Fi target keys. getArguments
 * then copies every present key into a new Bundle, storing the model as Parcelable or Serializable
 * depending on its class. The getters, equals, hashCode and toString all read the same map, so a
 * key added to the constructor needs matching handling in each of them.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment implements NavDirections {
    /**
     * Maps each argument name, as used in the Bundle, to its value; every getter casts the
     * looked-up value back to its type, so a value of the wrong type stored here only shows up as
     * a ClassCastException when it is read.
     */
    public final HashMap values;

    /**
     * Checks from the outside in: printer model first, then facility id, then QR text, and throws
     * IllegalArgumentException naming the first null one, so a call with both model and QR text
     * null reports only printer_model. Values go into the map as each check passes, but a throw
     * means the object is never returned, so no partly filled instance reaches a caller.
     */
    public ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment(CloudPrinterModel cloudPrinterModel, String facilityId, String queueId, String qrText) {
        this.values = new HashMap();
        if (cloudPrinterModel != null) {
            this.values.put("printer_model", cloudPrinterModel);
            if (facilityId != null) {
                this.values.put("facility_id", facilityId);
                // queueId is not checked, so it is stored even when null; queue_id is therefore
                // always present in the map after construction.
                this.values.put("queue_id", queueId);
                if (qrText != null) {
                    this.values.put("qr_text", qrText);
                    // Both Wi-Fi keys are put on every successful construction, so getArguments
                    // always writes them into the Bundle.
                    this.values.put("targetWifiSsid", "");
                    this.values.put("targetWifiPwd", "");
                    return;
                }
                throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        // The same resource id is mixed into hashCode and printed by toString, tying every
        // instance to this one action in the navigation graph.
        return R.id.action_oneClickPairingSuccessFragment_to_oneClickPairingFailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call and copies only keys present in the map; a key stored
        // with a null value is still written, as null, rather than left out.
        String pwdKey = "targetWifiPwd";
        String ssidKey = "targetWifiSsid";
        String qrTextKey = "qr_text";
        String queueIdKey = "queue_id";
        String facilityIdKey = "facility_id";
        String modelKey = "printer_model";
        Bundle bundle = new Bundle();
        if (this.values.containsKey(modelKey)) {
            CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) this.values.get(modelKey);
            // Picks the storage by the model class's type at runtime: Parcelable wins if
            // implemented, otherwise Serializable, and a null model goes through putParcelable. If
            // the class implements neither, UnsupportedOperationException is thrown before any
            // other key is written.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || cloudPrinterModel == null) {
                bundle.putParcelable(modelKey, (Parcelable) Parcelable.class.cast(cloudPrinterModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                bundle.putSerializable(modelKey, (Serializable) Serializable.class.cast(cloudPrinterModel));
            } else {
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.values.containsKey(facilityIdKey)) {
            bundle.putString(facilityIdKey, (String) this.values.get(facilityIdKey));
        }
        if (this.values.containsKey(queueIdKey)) {
            bundle.putString(queueIdKey, (String) this.values.get(queueIdKey));
        }
        if (this.values.containsKey(qrTextKey)) {
            bundle.putString(qrTextKey, (String) this.values.get(qrTextKey));
        }
        if (this.values.containsKey(ssidKey)) {
            bundle.putString(ssidKey, (String) this.values.get(ssidKey));
        }
        if (this.values.containsKey(pwdKey)) {
            bundle.putString(pwdKey, (String) this.values.get(pwdKey));
        }
        return bundle;
    }

    /**
     * Plain map lookup with a cast; returns null when the key is absent or holds null.
     */
    public final String getFacilityId() {
        return (String) this.values.get("facility_id");
    }

    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.values.get("printer_model");
    }

    public final String getQrText() {
        return (String) this.values.get("qr_text");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares keys in a fixed order, printer_model, facility_id, queue_id, qr_text,
        // targetWifiSsid, targetWifiPwd, requiring for each that both maps agree on whether the
        // key is present and that the values are equal or both null; the first disagreement falls
        // through to the final return with result still false.
        boolean matches = true;
        if (this == obj) {
            return true;
        }
        boolean result = false;
        if (obj != null) {
            // Exact class comparison rather than instanceof, so only instances of this same class
            // can match.
            if (getClass() == obj.getClass()) {
                ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment = (ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment) obj;
                HashMap hashMap = this.values;
                String key = "printer_model";
                if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                    if (getPrinterModel() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getPrinterModel() == null : getPrinterModel().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getPrinterModel())) {
                        key = "facility_id";
                        if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                            if (getFacilityId() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getFacilityId() == null : getFacilityId().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getFacilityId())) {
                                key = "queue_id";
                                if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                                    if (getQueueId() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getQueueId() == null : getQueueId().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getQueueId())) {
                                        key = "qr_text";
                                        if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                                            if (getQrText() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getQrText() == null : getQrText().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getQrText())) {
                                                key = "targetWifiSsid";
                                                if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                                                    // This step inverts the usual test: a mismatch
                                                    // clears matches, and the password comparison runs
                                                    // only while it stays true.
                                                    if (getTargetWifiSsid() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getTargetWifiSsid() != null : !getTargetWifiSsid().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getTargetWifiSsid())) {
                                                        matches = false;
                                                    }
                                                    if (matches) {
                                                        key = "targetWifiPwd";
                                                        if (hashMap.containsKey(key) == actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.values.containsKey(key)) {
                                                            if (getTargetWifiPwd() == null ? actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getTargetWifiPwd() == null : getTargetWifiPwd().equals(actionOneClickPairingSuccessFragmentToOneClickPairingFailFragment.getTargetWifiPwd())) {
                                                                result = true;
                                                            }
                                                            // Reached once the password key's presence agrees; a
                                                            // presence mismatch instead falls out to the last
                                                            // return with result false.
                                                            return result;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public final String getQueueId() {
        return (String) this.values.get("queue_id");
    }

    public final String getTargetWifiPwd() {
        return (String) this.values.get("targetWifiPwd");
    }

    public final String getTargetWifiSsid() {
        return (String) this.values.get("targetWifiSsid");
    }

    @Override
    public final int hashCode() {
        int pwdHash = 0;
        // Folds the values in the same order as equals, using 0 for null and int arithmetic that
        // wraps silently on overflow, so equal objects get equal hashes. The seed is (model hash +
        // 31) * 31, for example a model hash of 5 gives 36 * 31 = 1116 before the facility id is
        // added.
        int hashCode = (((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQueueId() != null ? getQueueId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0);
        int combined = (hashCode * 31 + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0)) * 31;
        if (getTargetWifiPwd() != null) {
            pwdHash = getTargetWifiPwd().hashCode();
        }
        // One more multiply and the action id are applied last, so the result depends on the
        // navigation action as well as on the stored values.
        return (combined + pwdHash) * 31 + R.id.action_oneClickPairingSuccessFragment_to_oneClickPairingFailFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints all six values in the same order as equals, including the Wi-Fi SSID and
        // password.
        sb.append("ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment(actionId=");
        sb.append(R.id.action_oneClickPairingSuccessFragment_to_oneClickPairingFailFragment);
        sb.append("){printerModel=");
        sb.append(getPrinterModel());
        sb.append(", facilityId=");
        sb.append(getFacilityId());
        sb.append(", queueId=");
        sb.append(getQueueId());
        sb.append(", qrText=");
        sb.append(getQrText());
        sb.append(", targetWifiSsid=");
        sb.append(getTargetWifiSsid());
        sb.append(", targetWifiPwd=");
        sb.append(getTargetWifiPwd());
        sb.append("}");
        return sb.toString();
    }
}
