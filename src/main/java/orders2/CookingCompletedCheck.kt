/*
 * Reports whether a station order's kitchen cooking state is COOKING_COMPLETED, treating a missing
 * customer or kitchen record as not completed.
 */
package orders2

import com.zaldavan.internal.android.network.models.orders.Kitchen
import com.zaldavan.internal.android.network.models.orders.OrderFulfillmentInfo

internal object CookingCompletedCheck : (OrderFulfillmentInfo) -> Boolean {
  override fun invoke(stationOrder: OrderFulfillmentInfo): Boolean {
    val kitchenCooking = stationOrder.customer
    val kitchen = kitchenCooking?.kitchenCooking
    val cookingState = kitchen?.cookingState
    return Kitchen.CookingState.COOKING_COMPLETED == cookingState
  }
}
