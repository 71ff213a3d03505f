/*
 * Defines two order receiving modes, test and normal. Each mode carries the string resource shown
 * as its label.
 */
package storesettings

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

/**
 * The order receiving mode options.
 */
enum class OrderReceivingMode(@StringRes val labelRes: Int) {
    Test(R.string.store_settings_order_receiving_mode_test),
    Normal(R.string.store_settings_order_receiving_mode_normal),
}
