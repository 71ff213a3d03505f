package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Input for configuring cross-sell fulfillment
 */
public data class CrossSellFulfillmentConfigurationInput(
    /**
     * The identifier of the brand from which to source a menu.
     */
    public val fulfillmentBrandId: Optional<String> = Optional.Absent,
)
