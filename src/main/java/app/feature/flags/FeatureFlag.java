/*
 * Defines the app's feature toggles, each pairing a string-resource description with a default of
 * false. Through HydratedProperty, callers read the default via defaultValue() and the description
 * resource via code().
 */
package app.feature.flags;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Feature flags, each disabled by default.
 */
public enum FeatureFlag implements HydratedProperty{
    CATEGORY_ADVANCE_FEATURE_ENABLED(R.string.category_advance_feature_enabled_description),
    MENU_ITEM_ADVANCE_FEATURE_ENABLED(R.string.menu_item_advance_feature_enabled_description),
    MENU_ITEM_INVENTORY_FEATURE_ENABLED(R.string.menu_item_inventory_feature_enabled_description);

    public final boolean defaultEnabled;

    public final int descriptionRes;

    FeatureFlag(final int descriptionRes){
        // Hard-coded for every constant, so defaultValue() returns a boxed false for all three
        // flags whatever description they carry.
        this.defaultEnabled = false;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public Object defaultValue(){
        return defaultEnabled;
    }

    @Override
    @StringRes
    public int code(){
        return descriptionRes;
    }
}
