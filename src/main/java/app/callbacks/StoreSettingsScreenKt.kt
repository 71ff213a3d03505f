package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import storesettings.UiEvent

@Composable
fun StoreSettingsScreen(
    model: StoreSettingsViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToWeb: (String) -> Unit,
) {
    // Each emitted state recomposes this screen and re-checks the flags below.
    val state = model.state.collectAsState()
    val onEvent = model::on
    ModalSheetContent(state = state.value, on = model::on)
    // when the screen should close, report the close and navigate up
    if (state.value.navigateUp) {
        // Keyed on Unit, this runs once while navigateUp stays true. It runs again only if the
        // flag turns false and then true.
        LaunchedEffect(Unit) {
            onEvent(UiEvent.ClickClose)
            navigateUp()
        }
    }
    // open the merchant ID URL, then report that it was opened
    state.value.urlToApplyMerchantId?.let { url ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the URL captured at launch is used. A different non-null URL will
            // not be opened.
            navigateToWeb(url)
            onEvent(UiEvent.ValueEvent2.ValueFocus2)
        }
    }
    // open the store number URL, then report that it was opened
    state.value.urlToApplyStoreNumber?.let { url ->
        LaunchedEffect(Unit) {
            navigateToWeb(url)
            onEvent(UiEvent.ValueEvent3.ValueFocus3)
        }
    }
    // open the store coordinates URL, then report that it was opened
    state.value.urlToApplyStoreCoordinates?.let { url ->
        LaunchedEffect(Unit) {
            navigateToWeb(url)
            onEvent(UiEvent.ValueEvent4.ValueFocus4)
        }
    }
}
