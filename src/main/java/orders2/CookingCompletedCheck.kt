package orders2

import com.zaldavan.internal.android.network.models.orders.Kitchen
import com.zaldavan.internal.android.network.models.orders.OtterOrderStationOrder

/**
 * Any missing link, no kitchen cooking or no kitchen, counts as not completed, never as done.
 */
internal object CookingCompletedCheck : (OtterOrderStationOrder) -> Boolean {
  override fun invoke(stationOrder: OtterOrderStationOrder): Boolean {
    val kitchenCooking = stationOrder.kitchenCooking()
    val kitchen = kitchenCooking?.kitchen()
    val cookingState = kitchen?.cookingState()
    return Kitchen.CookingState.COOKING_COMPLETED == cookingState
  }
}
