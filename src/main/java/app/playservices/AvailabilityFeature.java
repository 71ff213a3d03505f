package app.playservices;

import app.playservices.common.Feature;

/**
 * Subclasses report availability and required features for a registered client. status is passed
 * to ApiCall unchanged.
 */
public abstract class AvailabilityFeature
        extends ApiCall {

    public AvailabilityFeature(int status) {
        super(status);
    }

    /**
     * Queries the availability of an {@code AvailabilityFeature}.
     *
     * @return true if the feature is available
     */
    public abstract boolean isAvailable(ImmutableOfoDelivery registered);

    /**
     * @return the {@link Feature}s for the given client
     */
    public abstract Feature[] getRequiredFeatures(ImmutableOfoDelivery registered);
}
