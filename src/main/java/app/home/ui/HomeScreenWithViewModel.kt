/*
 * Binds the home view model to the stateless HomeScreen. It collects the view model's state,
 * renders it, and sends UI events back through viewModel.on. Navigation requests and popups
 * carried in the state become one-shot effects.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.home.HomeSectionPlaceholder
import app.home.HomeUiState
import app.home.NavigationAction
import app.content.model2.ContentContentItemFields
import app.home.HomeEvent
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import com.zaldavan.otter.mobile.screen.home.model.Action

@Composable
internal fun HomeScreen(
  viewModel: HomeViewModel,
  navigateWithAction: (NavigationAction) -> Unit,
  navigateToSplash: () -> Unit,
  navigateToCustomerSupport: (HomeSectionPlaceholder) -> Unit,
  onContentClickedV2: (Action) -> Unit,
  onContentDisplayedV2: (Action) -> Unit,
  onContentClicked: (ContentContentItemFields) -> Unit,
  onContentDisplayed: (ContentContentItemFields) -> Unit,
  tryDisplayPopup: (app.content.model.GetPopupItemsQuery.Data.Popups.PopupItem) -> Unit,
) {
  val state: HomeUiState by viewModel.state.collectAsState()
  // The view model's on method is passed as the event sink, so the stateless screen never calls
  // the view model directly.
  HomeScreen(
    state, onContentClickedV2, onContentDisplayedV2,
    onContentClicked, onContentDisplayed, viewModel::on)
  // One-shot events from the state: the view model consumes the event, then the callback runs.
  state.navigateWithAction?.let { navigationAction ->
    LaunchedEffect(Unit) {
      viewModel.on(HomeEvent.OpenAccountEvent)
      navigateWithAction.invoke(navigationAction)
    }
  }
  if (state.navigateToSplash) {
    // Keyed on Unit, this effect launches once when the branch enters composition. It is not
    // relaunched while the flag stays true, and only runs again after the branch leaves and
    // re-enters composition.
    LaunchedEffect(Unit) {
      viewModel.on(HomeEvent.DismissEvent)
      navigateToSplash.invoke()
    }
  }
  state.navigateToCustomerSupport?.let { section ->
    LaunchedEffect(Unit) {
      viewModel.on(HomeEvent.OpenPointEvent)
      navigateToCustomerSupport.invoke(section)
    }
  }
  // Unlike the navigation cases, no event is sent to the view model before the popup is shown.
  state.popup?.let { popup ->
    LaunchedEffect(Unit) {
      tryDisplayPopup.invoke(popup)
    }
  }
}
