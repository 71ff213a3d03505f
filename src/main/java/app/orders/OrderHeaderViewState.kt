package app.orders

import g.d_2

/**
 * feedName is an Int marked with d_2, while storeName is a plain String.
 */
data class OrderHeaderViewState(val storeName: String, @d_2 val feedName: Int)
