/*
 * Packages the arguments for a navigation step into a map at construction and copies them into an
 * Android Bundle on request. Three values are required to be non-null, and facility_country_code
 * is always stored as null. getArguments(), the getters, equals, hashCode and toString all read
 * the same public map by string key, so the map is the only state they share.
 */
package app.printer.modelselect;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the model selector to the Wi-Fi pairing check screen; getActionId() gives the
 * action id and getArguments() the argument bundle.
 */
public final class ActionToRalteDexChecking implements NavDirections {
    /**
     * Public and mutable: entries can be changed after construction, and every getter sees the
     * change. Values are held untyped and cast on read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * There is no parameter for facility_country_code, so an instance carries a non-null country
     * code only if the public map is edited after construction.
     */
    public ActionToRalteDexChecking(
            String facilityId,
            String printerName,
            CloudPrinterModel printerModel) {
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        if (printerName == null) {
            throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_name", printerName);
        // facility_country_code is stored as a present key with a null value, so getArguments() always writes
        // it and equals sees the key on both sides.
        this.arguments.put("facility_country_code", null);
        // This check comes after three keys are already stored. A null model throws with the map
        // partly filled, but the object is never handed out.
        if (printerModel == null) {
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_model", printerModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // Constant for every instance and used as the final term of hashCode.
        return R.id.action_printerModelSelectorFragment_to_ralteDexCheckingFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Only keys present in the map are copied. Since the constructor puts all four, the Bundle
        // normally holds exactly four entries, with facility_country_code written as a null
        // string.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("facility_id")) {
            String facilityId = (String) this.arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (this.arguments.containsKey("printer_name")) {
            String printerName = (String) this.arguments.get("printer_name");
            __result.putString("printer_name", printerName);
        }
        if (this.arguments.containsKey("facility_country_code")) {
            String facilityCountryCode = (String) this.arguments.get("facility_country_code");
            __result.putString("facility_country_code", facilityCountryCode);
        }
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel printerModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // The branch depends only on the declared CloudPrinterModel class. A null value would
            // go to putParcelable, though the constructor already rejects null.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
                __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
            } else {
                // Thrown when the Bundle is built, not at construction, if CloudPrinterModel
                // implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFacilityCountryCode() {
        return (String) arguments.get("facility_country_code");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @SuppressWarnings("unchecked")
    public CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) arguments.get("printer_model");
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
        ActionToRalteDexChecking that = (ActionToRalteDexChecking) object;
        // For each key, presence is compared first and then the value. This tells a key stored as
        // null apart from a missing key, even though both getters return null.
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
            return false;
        }
        if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
            return false;
        }
        // For instances made by the constructor, this key is present with null on both sides, so
        // these two checks pass unless a map was edited.
        if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
            return false;
        }
        if (arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model")) {
            return false;
        }
        // For non-null models, equality rests on CloudPrinterModel's own equals.
        if (getPrinterModel() != null ? !getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public String getPrinterName() {
        return (String) arguments.get("printer_name");
    }

    /**
     * Folds the four fields as 31 * result + hash starting at 1, then adds the action id; a null
     * field contributes 0. If all four fields were null, the result would be 28629151 + getActionId(), which
     * is 31^5 plus the id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
        result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
        result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Reads the getters at call time, so edits to the map show up in the text.
        return "ActionPrinterModelSelectorFragmentToRalteDexCheckingFragment(actionId="
                + getActionId()
                + "){"
                + "facilityId=" + getFacilityId()
                + ", printerName=" + getPrinterName()
                + ", facilityCountryCode=" + getFacilityCountryCode()
                + ", printerModel=" + getPrinterModel()
                + "}";
    }
}
