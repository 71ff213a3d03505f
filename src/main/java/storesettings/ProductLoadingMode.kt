/*
 * Defines whether products load all at once or by category. Each option carries a string resource
 * for its label.
 */
package storesettings

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

/**
 * The product loading mode options.
 */
enum class ProductLoadingMode(@StringRes val labelRes: Int) {
    Once(R.string.store_settings_product_loading_mode_once),
    ByCategory(R.string.store_settings_product_loading_mode_by_category),
}
