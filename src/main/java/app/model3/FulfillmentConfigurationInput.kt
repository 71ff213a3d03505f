package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Input for configuring a menu fulfillment mode
 */
public data class FulfillmentConfigurationInput(
    /**
     * The configuration for a menu that should be fulfilled by the parent venue
     */
    public val directFulfillmentConfiguration: Optional<DirectFulfillmentConfigurationInput?> = Optional.Absent,
    /**
     * The configuration for a mode that should be fulfilled by a marketplace venue
     */
    public val crossSellFulfillmentConfiguration: Optional<CrossSellFulfillmentConfigurationInput?> = Optional.Absent,
    /**
     * The configuration for a menu that should be fulfilled by the parent venue
     */
    public val inventoryFulfillmentConfiguration: Optional<InventoryFulfillmentConfigurationInput?> = Optional.Absent,
)
