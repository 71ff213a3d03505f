/*
 * Navigates to the menu item screen with a route built from the entity metadata path segments and
 * optional query parameters.
 */
package menuitem.ui

import androidx.navigation.NavController
import menu3.EntityMetaData

fun NavController.navigateToMenuItem(
    entityMetaData: EntityMetaData,
    menuItemId: String?,
    categoryId: String?
) {
    // The segment order is fixed (organization, brand, store, station, menu template), and the
    // destination's route pattern has to match it.
    val baseRoute = buildString {
        append("menu_item_screen")
        append("/${entityMetaData.organizationId}")
        append("/${entityMetaData.brandId}")
        append("/${entityMetaData.storeId}")
        append("/${entityMetaData.stationId}")
        append("/${entityMetaData.menuTemplateId}")
    }
    val queryParams = mutableListOf<String>()
    menuItemId?.let { queryParams.add("menu_item_Id=$it") }
    categoryId?.let { queryParams.add("category_Id=$it") }
    // For example, menuItemId "m1" with a null categoryId gives "…?menu_item_Id=m1", and two nulls
    // give the bare base route.
    val finalRoute = if (queryParams.isNotEmpty()) {
        "$baseRoute?${queryParams.joinToString("&")}"
    } else {
        baseRoute
    }
    this@navigateToMenuItem.navigate(finalRoute)
}
