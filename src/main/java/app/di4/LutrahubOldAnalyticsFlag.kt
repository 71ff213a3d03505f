/*
 * Declares a boolean property named ENABLE_LUTRAHUB_OLD_ANALYTICS, labelled by a string resource,
 * defaulting to true.
 */
package app.di4

import app.property.HydratedProperty
import com.valrerio.otter_merchant.R

class LutrahubOldAnalyticsFlag : HydratedProperty<Boolean> {
    override fun name() = "ENABLE_LUTRAHUB_OLD_ANALYTICS"

    override fun code() = R.string.enable_lutrahub_old_analytics

    override fun defaultValue(): Boolean = true
}
