/*
 * Declares one feature switch that reports a string resource as its code and false as its default
 * value through the HydratedProperty interface.
 */
package campaign;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

public enum CampaignAdsFeature implements HydratedProperty {

    CAMPAIGN_ADS_FEATURE_ENABLED;

    public final int code;
    public final boolean defaultValue;

    CampaignAdsFeature() {
        this.defaultValue = false;
        this.code = R.string.campaign_ads_feature_enabled_description;
    }

    @Override
    @androidx.annotation.StringRes
    public final int code() {
        return code;
    }

    @Override
    public final Object defaultValue() {
        return defaultValue;
    }
}
