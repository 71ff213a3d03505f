/*
 * Lists the auto-dispatch choices for store settings. Each choice carries the string resource used
 * as its label.
 */
package storesettings

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

enum class AutoDispatchMode(@StringRes val labelRes: Int) {
    LowestCost(R.string.store_settings_auto_dispatch_lowest_cost),
    ShortestTime(R.string.store_settings_auto_dispatch_shortest_time),
    CostAsc(R.string.store_settings_auto_dispatch_cost_asc),
    DesignatedCouriers(R.string.store_settings_auto_dispatch_designated_couriers),
}
