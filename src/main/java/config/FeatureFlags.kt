package config

/**
 * Build switches of the order model: refund applications are part of an order's state.
 */
object FeatureFlags {
    /** When on, an order's refund application decides its status and action (AbstractOrderModel.Factory). */
    @JvmField
    val featureEnabled: Boolean = true
}
