/*
 * Parses and holds the five arguments a screen reads from its Bundle: printer model, facility id,
 * QR text, and target Wi-Fi SSID and password. fromBundle fills the values map, and every key is
 * required, so a missing or null value fails parsing instead of taking a default. The getters,
 * equals, hashCode and toString read that one map in the same key order.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickWifiManuallySelectFragmentArgs implements NavArgs {
    /**
     * Empty until fromBundle fills it; on an instance made with new and never filled, every getter
     * returns null.
     */
    public final HashMap values = new HashMap();

    /**
     * Checks keys in a fixed order and throws IllegalArgumentException at the first failure, with
     * one message for an absent key and another for a present key holding null; a Bundle missing
     * both Wi-Fi keys reports only targetWifiSsid.
     */
    public static OneClickWifiManuallySelectFragmentArgs fromBundle(Bundle bundle) {
        CloudPrinterModel model;
        String key;
        String value;
        OneClickWifiManuallySelectFragmentArgs oneClickWifiManuallySelectFragmentArgs = new OneClickWifiManuallySelectFragmentArgs();
        String modelKey = "printer_model";
        // Set before reading so the Bundle can rebuild the app's CloudPrinterModel class when
        // unmarshalling it.
        bundle.setClassLoader(OneClickWifiManuallySelectFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(modelKey)) {
            throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
            model = (CloudPrinterModel) bundle.get(modelKey);
            if (model != null) {
                oneClickWifiManuallySelectFragmentArgs.values.put(modelKey, model);
                key = "facility_id";
                if (bundle.containsKey(key)) {
                    // getString returns null for a stored null and for a value that is not a
                    // String, so both cases throw the non-null exception.
                    value = bundle.getString(key);
                    if (value != null) {
                        oneClickWifiManuallySelectFragmentArgs.values.put(key, value);
                        key = "qr_text";
                        if (bundle.containsKey(key)) {
                            value = bundle.getString(key);
                            if (value != null) {
                                oneClickWifiManuallySelectFragmentArgs.values.put(key, value);
                                // The Wi-Fi values have no default, so a caller must put both into
                                // the Bundle.
                                key = "targetWifiSsid";
                                if (bundle.containsKey(key)) {
                                    value = bundle.getString(key);
                                    if (value != null) {
                                        oneClickWifiManuallySelectFragmentArgs.values.put(key, value);
                                        key = "targetWifiPwd";
                                        if (bundle.containsKey(key)) {
                                            value = bundle.getString(key);
                                            if (value != null) {
                                                oneClickWifiManuallySelectFragmentArgs.values.put(key, value);
                                                // Reached only after all five keys are stored with
                                                // non-null values, so every getter of a returned
                                                // instance yields a non-null value.
                                                return oneClickWifiManuallySelectFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Argument \"targetWifiPwd\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"targetWifiPwd\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"targetWifiSsid\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"targetWifiSsid\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final String getFacilityId() {
        return (String) this.values.get("facility_id");
    }

    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.values.get("printer_model");
    }

    public final String getQrText() {
        return (String) this.values.get("qr_text");
    }

    public final String getTargetWifiPwd() {
        return (String) this.values.get("targetWifiPwd");
    }

    public final String getTargetWifiSsid() {
        return (String) this.values.get("targetWifiSsid");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the five keys in fromBundle order, each needing matching presence and equal
        // values or both null; the first disagreement falls through to the final false.
        boolean matches = true;
        if (this == obj) {
            return true;
        }
        boolean result = false;
        if (obj != null) {
            if (OneClickWifiManuallySelectFragmentArgs.class == obj.getClass()) {
                OneClickWifiManuallySelectFragmentArgs oneClickWifiManuallySelectFragmentArgs = (OneClickWifiManuallySelectFragmentArgs) obj;
                HashMap hashMap = this.values;
                String key = "printer_model";
                if (hashMap.containsKey(key) == oneClickWifiManuallySelectFragmentArgs.values.containsKey(key)) {
                    if (getPrinterModel() == null ? oneClickWifiManuallySelectFragmentArgs.getPrinterModel() == null : getPrinterModel().equals(oneClickWifiManuallySelectFragmentArgs.getPrinterModel())) {
                        key = "facility_id";
                        if (hashMap.containsKey(key) == oneClickWifiManuallySelectFragmentArgs.values.containsKey(key)) {
                            if (getFacilityId() == null ? oneClickWifiManuallySelectFragmentArgs.getFacilityId() == null : getFacilityId().equals(oneClickWifiManuallySelectFragmentArgs.getFacilityId())) {
                                key = "qr_text";
                                if (hashMap.containsKey(key) == oneClickWifiManuallySelectFragmentArgs.values.containsKey(key)) {
                                    if (getQrText() == null ? oneClickWifiManuallySelectFragmentArgs.getQrText() == null : getQrText().equals(oneClickWifiManuallySelectFragmentArgs.getQrText())) {
                                        key = "targetWifiSsid";
                                        if (hashMap.containsKey(key) == oneClickWifiManuallySelectFragmentArgs.values.containsKey(key)) {
                                            // Inverts the usual test: a mismatch clears matches,
                                            // so the password comparison runs only while it holds.
                                            if (getTargetWifiSsid() == null ? oneClickWifiManuallySelectFragmentArgs.getTargetWifiSsid() != null : !getTargetWifiSsid().equals(oneClickWifiManuallySelectFragmentArgs.getTargetWifiSsid())) {
                                                matches = false;
                                            }
                                            if (matches) {
                                                key = "targetWifiPwd";
                                                if (hashMap.containsKey(key) == oneClickWifiManuallySelectFragmentArgs.values.containsKey(key)) {
                                                    if (getTargetWifiPwd() == null ? oneClickWifiManuallySelectFragmentArgs.getTargetWifiPwd() == null : getTargetWifiPwd().equals(oneClickWifiManuallySelectFragmentArgs.getTargetWifiPwd())) {
                                                        result = true;
                                                    }
                                                    // A presence mismatch for the password key skips
                                                    // this return and reaches the final false.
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
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from (model hash + 31) * 31 and then, for each later value, multiplies by 31
        // before adding, with 0 for null and silent int overflow. For example, a model hash of 1
        // with the other values null gives 32 * 31 = 992, then 992 * 31^3 = 29,552,672. No action
        // id is mixed in.
        return ((((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31) + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0)) * 31 + (getTargetWifiPwd() != null ? getTargetWifiPwd().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints all five values, the Wi-Fi password included, in the order equals compares them.
        sb.append("OneClickWifiManuallySelectFragmentArgs{printerModel=");
        sb.append(getPrinterModel());
        sb.append(", facilityId=");
        sb.append(getFacilityId());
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
