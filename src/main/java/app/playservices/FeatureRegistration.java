/*
 * Immutable holder pairing a feature call, its numeric id and an API instance; the constructor
 * accepts only a PrinterHomePresenter, stored as an ApiCall.
 */
package app.playservices;

public final class FeatureRegistration {

    public final ApiCall feature;

    public final int featureId;

    public final com.google.android.gms.common.api.b_2 apiInstance;

    public FeatureRegistration(PrinterHomePresenter feature,
                               int featureId,
                               com.google.android.gms.common.api.b_2 apiInstance) {
        this.feature = feature;
        this.featureId = featureId;
        this.apiInstance = apiInstance;
    }
}
