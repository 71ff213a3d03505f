package app.model3

import apollo.api.t_2

/**
 * Input for configuring a menu fulfillment mode
 */
public data class FulfillmentConfigurationInput(
    /**
     * The configuration for a menu that should be fulfilled by the parent venue
     */
    public val directFulfillmentConfiguration: t_2<DirectFulfillmentConfigurationInput> = t_2.a_2,
    /**
     * The configuration for a mode that should be fulfilled by a marketplace venue
     */
    public val crossSellFulfillmentConfiguration: t_2<CrossSellFulfillmentConfigurationInput> = t_2.a_2,
    /**
     * The configuration for a menu that should be fulfilled by the parent venue
     */
    public val inventoryFulfillmentConfiguration: t_2<InventoryFulfillmentConfigurationInput> = t_2.a_2,
)
