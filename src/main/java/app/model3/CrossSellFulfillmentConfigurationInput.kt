package app.model3

import apollo.api.t_2

/**
 * Input for configuring cross-sell fulfillment
 */
public data class CrossSellFulfillmentConfigurationInput(
    /**
     * The identifier of the brand from which to source a menu.
     */
    public val fulfillmentBrandId: t_2<String> = t_2.a_2,
)
