package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.outcome.Facility
import app.home.HomeEvent
import app.home.ViewState
import app.ui.theme.TextStyles
import app.theme2.Colors
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import com.valrerio.otter_merchant.R

/**
 * TopHeader:
 *
 * A Composable that displays the top section of the Home screen, showing:
 * - The name of the currently selected facility.
 * - A settings icon and a support icon.
 *
 * ### Internal Behavior:
 * - Observes the `HomeViewModel` state.
 * - If a facility is selected, the facility name is displayed.
 * - Clicking on the facility name, the settings icon or the support icon dispatches
 *   a UI action to the view model.
 * - When the state asks for it, navigates to the facility selection screen or
 *   displays the facility action dialog.
 *
 * ### Parameters:
 * - `viewModel`: `HomeViewModel`, provides access to the current state,
 *   allows dispatching UI actions.
 * - `navigateToSelbeLio`: `() -> Unit`, lambda function
 *   to navigate to the facility selection screen.
 * - `showFacilityActionDialog`: `(Facility) -> Unit`, lambda function that
 *   displays an action dialog for the given facility.
 *
 */
@Composable
fun TopHeader(
    viewModel: HomeViewModel,
    navigateToSelbeLio: () -> Unit,
    showFacilityActionDialog: (Facility) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val onAction: (HomeEvent) -> Unit = viewModel::on

    // Until the facility source emits, the initial spec has no facility, so the header first
    // renders with an empty title.
    val selectedFacility = viewModel
        .viewState
        .asFlow()
        .collectAsStateWithLifecycle(
            ViewState(null, true, null),
        )
        .value
        .facility

    // A missing facility or name gives an empty title rather than a null.
    val title = selectedFacility?.name.orEmpty()

    TopHeaderBar(
        title = title,
        onFacilityClick = { onAction(HomeEvent.ReloadEvent) },
        onSettingsClick = { onAction(HomeEvent.OpenCartEvent) },
        onSupportClick = { onAction(HomeEvent.OpenSearchEvent) },
    )

    // The effect is keyed on Unit, so it runs once each time this flag turns true and is not
    // restarted while it stays true. The refresh action is sent before navigating.
    if (uiState.navigateToSelbeLio) {
        LaunchedEffect(Unit) {
            onAction(HomeEvent.RefreshEvent)
            navigateToSelbeLio()
        }
    }

    // A non-null value opens the dialog for that facility. Because the key is Unit, a different
    // facility arriving while the value stays non-null does not reopen it.
    val facilityForDialog = uiState.showFacilityActionDialog
    if (facilityForDialog != null) {
        LaunchedEffect(Unit) {
            onAction(HomeEvent.RetryEvent)
            showFacilityActionDialog(facilityForDialog)
        }
    }
}

@Composable
fun FacilityNameHeader(
    title: String,
    modifier: Modifier,
) {
    // Both images are decorative (null description), so only the name text is read by
    // accessibility services.
    Row(modifier = modifier) {
        val facilityIcon = painterResource(R.drawable.ic_facility_indicator)
        Image(
            painter = facilityIcon,
            contentDescription = null,
            modifier = Modifier.padding(end = Colors.iconSpacing),
        )
        // One line with ellipsis stops a long facility name from pushing the dropdown arrow out of
        // the row.
        Text(
            text = title,
            modifier = Modifier.testTag("home_facility_name"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.typography.titleLarge,
        )
        val dropdownIcon = painterResource(R.drawable.ic_selection_arrow_inverted_v2)
        Image(
            painter = dropdownIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = Colors.iconSpacing),
        )
    }
}

@Composable
fun TopHeaderBar(
    title: String,
    onFacilityClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    // A single remembered source is shared by all three clickable areas. With indication null, no
    // ripple is drawn for any of them.
    val interactionSource = remember { MutableInteractionSource() }

    // The semantics block exposes tags such as "home_settings_icon" as resource ids for UI
    // automation outside Compose tests.
    val spacerMod = Modifier
        .fillMaxWidth()
        .padding(horizontal = Colors.headerPadding, vertical = Colors.headerPadding)
        .background(colorResource(R.color.surfaceBackgroundColor))
        .semantics(mergeDescendants = false, TestTagsAsResourceIdSemantics)
    // The name area takes weight 1 and fills the leftover width, so the icons keep their size at
    // the right edge.
    Row(modifier = spacerMod) {
        // Left side with facility name
        FacilityNameHeader(
            modifier =
            Modifier
                .weight(1f, true)
                .clickable(interactionSource = interactionSource, indication = null) { onFacilityClick() },
            title = title,
        )

        // Space between left unit and right icons
        Spacer(modifier = Modifier.width(Colors.iconSpacing))
        val settingsIcon = painterResource(R.drawable.ic_home_settings)
        Image(
            settingsIcon,
            contentDescription = "",
            modifier =
            Modifier
                .padding(end = Colors.iconSpacing)
                .align(Alignment.CenterVertically)
                .testTag("home_settings_icon")
                .clickable(interactionSource = interactionSource, indication = null) { onSettingsClick() },
        )
        val supportIcon = painterResource(R.drawable.ic_home_support)
        Image(
            supportIcon,
            contentDescription = "",
            modifier =
            Modifier
                .padding(end = Colors.iconSpacing)
                .align(Alignment.CenterVertically)
                .clickable(interactionSource = interactionSource, indication = null) { onSupportClick() },
        )
    }
}
