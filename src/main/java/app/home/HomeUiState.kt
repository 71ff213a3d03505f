/*
 * Holds home-screen state in one immutable data class: items, loading animation, popup, and
 * navigation or dialog targets.
 */
package app.home

import app.content.model.GetPopupItemsQuery
import app.outcome.Facility

/**
 * Every field has a default, so HomeUiState() has no items and no target set.
 */
data class HomeUiState(
    val items: List<HomeItem> = emptyList(),
    val loadingAnim: HomeItem.LoadingAnimItem = HomeItem.LoadingAnimItem(""),
    val popup: GetPopupItemsQuery.Data.Popups.PopupItem? = null,
    val navigateWithAction: NavigationAction? = null,
    val navigateToSelbeLio: Boolean = false,
    val showFacilityActionDialog: Facility? = null,
    val navigateToCustomerSupport: HomeSectionPlaceholder? = null,
    val navigateToSplash: Boolean = false,
)
