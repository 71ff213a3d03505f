/*
 * Declares a boolean property that is on by default, identified by a string resource and a fixed
 * name.
 */
package app.connectivity

import com.valrerio.otter_merchant.R
import app.property.HydratedProperty

class LutrahubOldAnalyticsFlag : HydratedProperty<Boolean> {
  override fun defaultValue(): Boolean {
    return true
  }

  override fun code(): Int {
    return R.string.enable_lutrahub_old_analytics
  }

  override fun name(): String {
    return "ENABLE_LUTRAHUB_OLD_ANALYTICS"
  }
}
