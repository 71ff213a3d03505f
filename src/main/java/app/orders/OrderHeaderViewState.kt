/*
 * Header data made of a store name string and a feed name string resource id.
 */
package app.orders

import androidx.annotation.StringRes

data class OrderHeaderViewState(val storeName: String, @StringRes val feedName: Int)
