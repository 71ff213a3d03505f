/*
 * Typed arguments for the discovery screen, read from the Bundle the navigation library passes in.
 * fromBundle requires a non-null facility_id string and throws IllegalArgumentException when it is
 * absent or null; getFacilityId returns it. equals, hashCode and toString are all based on that
 * one value.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CardReaderDiscoveryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CardReaderDiscoveryFragmentArgs fromBundle(Bundle bundle) {
        CardReaderDiscoveryFragmentArgs __result = new CardReaderDiscoveryFragmentArgs();
        // Setting the class loader lets the Bundle resolve app classes when it unpacks its values.
        bundle.setClassLoader(CardReaderDiscoveryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facility_id")) {
            String facilityId;
            facilityId = bundle.getString("facility_id");
            // A key present with a null value is rejected just like a missing key, though with a
            // different message.
            if (facilityId == null) {
                throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facility_id", facilityId);
        } else {
            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CardReaderDiscoveryFragmentArgs that = (CardReaderDiscoveryFragmentArgs) object;
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For facility_id "a" the hash is 31 + "a".hashCode() = 31 + 97 = 128.
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CardReaderDiscoveryFragmentArgs{"
                + "facilityId=" + getFacilityId()
                + "}";
    }
}
