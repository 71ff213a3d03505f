/*
 * Navigation action from the brand selector to the Wi-Fi tutorial, carrying a brand, a facility id
 * and a facility country code. The constructor checks the values and stores them in a map.
 * getArguments copies them into a new Bundle under the same keys and stores the brand according to
 * the interface PrinterBrand implements. Equality compares the three values key by key, and
 * hashCode also mixes in the action id.
 */
package app.printer4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;


import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class PrinterBrandSelectorToWifiTutorialArgs implements NavDirections {
    /**
     * The constructor puts all three keys, so getArguments writes each of them; only the country
     * code value may be null.
     */
    public final HashMap arguments = new HashMap();

    public PrinterBrandSelectorToWifiTutorialArgs(@NonNull PrinterBrand brand,
            @NonNull String facilityId,
            String facilityCountryCode) {
        // The NonNull annotations are not enforced at runtime, so both checks are made by hand;
        // the country code is not checked.
        if (brand == null) {
            throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("brand", brand);
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        this.arguments.put("facility_country_code", facilityCountryCode);
    }

    @Override
    public int getActionId() {
        // Identifies the action in the navigation graph; hashCode also mixes it in.
        return R.id.action_printerBrandSelectorFragment_to_printerWifiTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("brand")) {
            PrinterBrand brand = (PrinterBrand) arguments.get("brand");
            // The checks are on the declared class, so the same branch is taken for every
            // instance. A null brand takes the Parcelable path, because
            // Parcelable.class.cast(null) returns null and putParcelable stores null.
            if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || brand == null) {
                __result.putParcelable("brand", (Parcelable) Parcelable.class.cast(brand));
            } else if (Serializable.class.isAssignableFrom(PrinterBrand.class)) {
                __result.putSerializable("brand", (Serializable) Serializable.class.cast(brand));
            } else {
                // Reached only when PrinterBrand implements neither interface, and then every call
                // with a non-null brand fails here.
                throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (arguments.containsKey("facility_country_code")) {
            String facilityCountryCode = (String) arguments.get("facility_country_code");
            __result.putString("facility_country_code", facilityCountryCode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PrinterBrand getBrand() {
        // Non-null for any instance built by the constructor, which rejects a null brand.
        return (PrinterBrand) arguments.get("brand");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityCountryCode() {
        return (String) arguments.get("facility_country_code");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrinterBrandSelectorToWifiTutorialArgs that = (PrinterBrandSelectorToWifiTutorialArgs) object;
        if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
            return false;
        }
        if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
            return false;
        }
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from 1: ((31+brand)*31+facility)*31+country, then one more *31 plus the
        // action id, so the same arguments under a different action id hash differently.
        return (
                (((getBrand() != null ? getBrand().hashCode() : 0) + 31) * 31
                        + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31
                + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0)) * 31
                + R.id.action_printerBrandSelectorFragment_to_printerWifiTutorialFragment;
    }

    @Override
    public String toString() {
        return "ActionPrinterBrandSelectorFragmentToPrinterWifiTutorialFragment(actionId=2131427561){"
                + "brand=" + getBrand()
                + ", facilityId=" + getFacilityId()
                + ", facilityCountryCode=" + getFacilityCountryCode()
                + "}";
    }

}
