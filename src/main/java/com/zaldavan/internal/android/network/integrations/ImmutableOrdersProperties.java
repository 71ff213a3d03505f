package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "OrdersProperties",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableOrdersProperties implements OrdersProperties {
    public final boolean acceptsNonIntegratedOrders;
    public final long allowedPosInjectionDelayDurationMinutes;
    public final boolean allowsItemRemovalAmendment;
    public final boolean allowsOpenItemInjection;
    public final boolean allowsOrderCancellationByRestaurant;
    public final boolean allowsOrderRejection;
    public final boolean allowsOrderUpdateWithoutStoreID;
    public final boolean allowsPriceAmendment;
    public final boolean allowsQuantityAmendment;
    public final boolean isCashPaymentCollectedByRestaurant;
    public final boolean isNonIntegrated;
    public final boolean keepAliveDuringStoreHoursOnly;
    public final long keepAliveHoursCacheDurationSeconds;
    public final boolean keepAliveNoHoursDefaultToAlwaysRunning;
    public final boolean keepAliveRequiresAvailabilityInformation;
    public final boolean requiresKeepAlive;
    public final boolean scheduledOrdersDelayedUntilPrepTime;

    public ImmutableOrdersProperties(OrdersPropertiesBuilder builder) {
        this.acceptsNonIntegratedOrders = builder.acceptsNonIntegratedOrders;
        this.allowedPosInjectionDelayDurationMinutes = builder.allowedPosInjectionDelayDurationMinutes;
        this.allowsItemRemovalAmendment = builder.allowsItemRemovalAmendment;
        this.allowsOpenItemInjection = builder.allowsOpenItemInjection;
        this.allowsOrderCancellationByRestaurant = builder.allowsOrderCancellationByRestaurant;
        this.allowsOrderRejection = builder.allowsOrderRejection;
        this.allowsOrderUpdateWithoutStoreID = builder.allowsOrderUpdateWithoutStoreID;
        this.allowsPriceAmendment = builder.allowsPriceAmendment;
        this.allowsQuantityAmendment = builder.allowsQuantityAmendment;
        this.isCashPaymentCollectedByRestaurant = builder.isCashPaymentCollectedByRestaurant;
        this.isNonIntegrated = builder.isNonIntegrated;
        this.keepAliveDuringStoreHoursOnly = builder.keepAliveDuringStoreHoursOnly;
        this.keepAliveHoursCacheDurationSeconds = builder.keepAliveHoursCacheDurationSeconds;
        this.keepAliveNoHoursDefaultToAlwaysRunning = builder.keepAliveNoHoursDefaultToAlwaysRunning;
        this.keepAliveRequiresAvailabilityInformation = builder.keepAliveRequiresAvailabilityInformation;
        this.requiresKeepAlive = builder.requiresKeepAlive;
        this.scheduledOrdersDelayedUntilPrepTime = builder.scheduledOrdersDelayedUntilPrepTime;
    }

    /**
    * @return The value of the {@code acceptsNonIntegratedOrders} attribute
    */
    @Override
    public final boolean getAcceptsNonIntegratedOrders() {
        return acceptsNonIntegratedOrders;
    }

    /**
    * @return The value of the {@code requiresKeepAlive} attribute
    */
    @Override
    public final boolean getRequiresKeepAlive() {
        return requiresKeepAlive;
    }

    /**
    * @return The value of the {@code allowsQuantityAmendment} attribute
    */
    @Override
    public final boolean getAllowsQuantityAmendment() {
        return allowsQuantityAmendment;
    }

    /**
    * @return The value of the {@code allowsOrderUpdateWithoutStoreID} attribute
    */
    @Override
    public final boolean getAllowsOrderUpdateWithoutStoreID() {
        return allowsOrderUpdateWithoutStoreID;
    }

    /**
    * @return The value of the {@code keepAliveDuringStoreHoursOnly} attribute
    */
    @Override
    public final boolean getKeepAliveDuringStoreHoursOnly() {
        return keepAliveDuringStoreHoursOnly;
    }

    /**
    * @return The value of the {@code allowsOpenItemInjection} attribute
    */
    @Override
    public final boolean getAllowsOpenItemInjection() {
        return allowsOpenItemInjection;
    }

    /**
    * @return The value of the {@code isNonIntegrated} attribute
    */
    @Override
    public final boolean getIsNonIntegrated() {
        return isNonIntegrated;
    }

    /**
    * @return The value of the {@code allowsOrderCancellationByRestaurant} attribute
    */
    @Override
    public final boolean getAllowsOrderCancellationByRestaurant() {
        return allowsOrderCancellationByRestaurant;
    }

    /**
    * @return The value of the {@code scheduledOrdersDelayedUntilPrepTime} attribute
    */
    @Override
    public final boolean getScheduledOrdersDelayedUntilPrepTime() {
        return scheduledOrdersDelayedUntilPrepTime;
    }

    /**
    * @return The value of the {@code allowsOrderRejection} attribute
    */
    @Override
    public final boolean getAllowsOrderRejection() {
        return allowsOrderRejection;
    }

    /**
    * @return The value of the {@code keepAliveNoHoursDefaultToAlwaysRunning} attribute
    */
    @Override
    public final boolean getKeepAliveNoHoursDefaultToAlwaysRunning() {
        return keepAliveNoHoursDefaultToAlwaysRunning;
    }

    /**
    * @return The value of the {@code isCashPaymentCollectedByRestaurant} attribute
    */
    @Override
    public final boolean getIsCashPaymentCollectedByRestaurant() {
        return isCashPaymentCollectedByRestaurant;
    }

    /**
    * @return The value of the {@code keepAliveHoursCacheDurationSeconds} attribute
    */
    @Override
    public final long getKeepAliveHoursCacheDurationSeconds() {
        return keepAliveHoursCacheDurationSeconds;
    }

    /**
    * @return The value of the {@code allowedPosInjectionDelayDurationMinutes} attribute
    */
    @Override
    public final long getAllowedPosInjectionDelayDurationMinutes() {
        return allowedPosInjectionDelayDurationMinutes;
    }

    /**
    * @return The value of the {@code allowsPriceAmendment} attribute
    */
    @Override
    public final boolean getAllowsPriceAmendment() {
        return allowsPriceAmendment;
    }

    /**
    * @return The value of the {@code keepAliveRequiresAvailabilityInformation} attribute
    */
    @Override
    public final boolean getKeepAliveRequiresAvailabilityInformation() {
        return keepAliveRequiresAvailabilityInformation;
    }

    /**
    * @return The value of the {@code allowsItemRemovalAmendment} attribute
    */
    @Override
    public final boolean getAllowsItemRemovalAmendment() {
        return allowsItemRemovalAmendment;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableOrdersProperties} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableOrdersProperties
            && equalTo(0, (ImmutableOrdersProperties) another);
    }

    private boolean equalTo(int synthetic, ImmutableOrdersProperties another) {
        return acceptsNonIntegratedOrders == another.acceptsNonIntegratedOrders
            && allowedPosInjectionDelayDurationMinutes == another.allowedPosInjectionDelayDurationMinutes
            && allowsItemRemovalAmendment == another.allowsItemRemovalAmendment
            && allowsOpenItemInjection == another.allowsOpenItemInjection
            && allowsOrderCancellationByRestaurant == another.allowsOrderCancellationByRestaurant
            && allowsOrderRejection == another.allowsOrderRejection
            && allowsOrderUpdateWithoutStoreID == another.allowsOrderUpdateWithoutStoreID
            && allowsPriceAmendment == another.allowsPriceAmendment
            && allowsQuantityAmendment == another.allowsQuantityAmendment
            && isCashPaymentCollectedByRestaurant == another.isCashPaymentCollectedByRestaurant
            && isNonIntegrated == another.isNonIntegrated
            && keepAliveDuringStoreHoursOnly == another.keepAliveDuringStoreHoursOnly
            && keepAliveHoursCacheDurationSeconds == another.keepAliveHoursCacheDurationSeconds
            && keepAliveNoHoursDefaultToAlwaysRunning == another.keepAliveNoHoursDefaultToAlwaysRunning
            && keepAliveRequiresAvailabilityInformation == another.keepAliveRequiresAvailabilityInformation
            && requiresKeepAlive == another.requiresKeepAlive
            && scheduledOrdersDelayedUntilPrepTime == another.scheduledOrdersDelayedUntilPrepTime;
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = Boolean.hashCode(acceptsNonIntegratedOrders) + (h << 5) + h;
        h = Long.hashCode(allowedPosInjectionDelayDurationMinutes) + (h << 5) + h;
        h = Boolean.hashCode(allowsItemRemovalAmendment) + (h << 5) + h;
        h = Boolean.hashCode(allowsOpenItemInjection) + (h << 5) + h;
        h = Boolean.hashCode(allowsOrderCancellationByRestaurant) + (h << 5) + h;
        h = Boolean.hashCode(allowsOrderRejection) + (h << 5) + h;
        h = Boolean.hashCode(allowsOrderUpdateWithoutStoreID) + (h << 5) + h;
        h = Boolean.hashCode(allowsPriceAmendment) + (h << 5) + h;
        h = Boolean.hashCode(allowsQuantityAmendment) + (h << 5) + h;
        h = Boolean.hashCode(isCashPaymentCollectedByRestaurant) + (h << 5) + h;
        h = Boolean.hashCode(isNonIntegrated) + (h << 5) + h;
        h = Boolean.hashCode(keepAliveDuringStoreHoursOnly) + (h << 5) + h;
        h = Long.hashCode(keepAliveHoursCacheDurationSeconds) + (h << 5) + h;
        h = Boolean.hashCode(keepAliveNoHoursDefaultToAlwaysRunning) + (h << 5) + h;
        h = Boolean.hashCode(keepAliveRequiresAvailabilityInformation) + (h << 5) + h;
        h = Boolean.hashCode(requiresKeepAlive) + (h << 5) + h;
        h = Boolean.hashCode(scheduledOrdersDelayedUntilPrepTime) + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrdersProperties");
        helper.omitNullValues();
        helper.add("acceptsNonIntegratedOrders", acceptsNonIntegratedOrders);
        helper.add("allowedPosInjectionDelayDurationMinutes", allowedPosInjectionDelayDurationMinutes);
        helper.add("allowsItemRemovalAmendment", allowsItemRemovalAmendment);
        helper.add("allowsOpenItemInjection", allowsOpenItemInjection);
        helper.add("allowsOrderCancellationByRestaurant", allowsOrderCancellationByRestaurant);
        helper.add("allowsOrderRejection", allowsOrderRejection);
        helper.add("allowsOrderUpdateWithoutStoreID", allowsOrderUpdateWithoutStoreID);
        helper.add("allowsPriceAmendment", allowsPriceAmendment);
        helper.add("allowsQuantityAmendment", allowsQuantityAmendment);
        helper.add("isCashPaymentCollectedByRestaurant", isCashPaymentCollectedByRestaurant);
        helper.add("isNonIntegrated", isNonIntegrated);
        helper.add("keepAliveDuringStoreHoursOnly", keepAliveDuringStoreHoursOnly);
        helper.add("keepAliveHoursCacheDurationSeconds", keepAliveHoursCacheDurationSeconds);
        helper.add("keepAliveNoHoursDefaultToAlwaysRunning", keepAliveNoHoursDefaultToAlwaysRunning);
        helper.add("keepAliveRequiresAvailabilityInformation", keepAliveRequiresAvailabilityInformation);
        helper.add("requiresKeepAlive", requiresKeepAlive);
        helper.add("scheduledOrdersDelayedUntilPrepTime", scheduledOrdersDelayedUntilPrepTime);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableOrdersProperties ImmutableOrdersProperties} is created.
    */
    @Generated(
        from =
            "OrdersProperties",
        generator =
            "Immutables")
    public static final class OrdersPropertiesBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x1ffffL;

        public boolean acceptsNonIntegratedOrders;
        public long allowedPosInjectionDelayDurationMinutes;
        public boolean allowsItemRemovalAmendment;
        public boolean allowsOpenItemInjection;
        public boolean allowsOrderCancellationByRestaurant;
        public boolean allowsOrderRejection;
        public boolean allowsOrderUpdateWithoutStoreID;
        public boolean allowsPriceAmendment;
        public boolean allowsQuantityAmendment;
        public boolean isCashPaymentCollectedByRestaurant;
        public boolean isNonIntegrated;
        public boolean keepAliveDuringStoreHoursOnly;
        public long keepAliveHoursCacheDurationSeconds;
        public boolean keepAliveNoHoursDefaultToAlwaysRunning;
        public boolean keepAliveRequiresAvailabilityInformation;
        public boolean requiresKeepAlive;
        public boolean scheduledOrdersDelayedUntilPrepTime;
    }
}
