/*
 * Renders a notification settings screen inside a Scaffold, driven by the view model's state flow.
 * It picks one of three views: an editable preference list, a loading skeleton, or a full-screen
 * error with retry. Callbacks that update, save or retry are built from a remembered coroutine
 * scope and the view model, then passed down to the sections. An error that arrives while
 * preferences are already shown goes to a snackbar and is then cleared from the state. The
 * full-screen error view appears only when the list is empty and nothing is loading.
 */
package notification.settings.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.bottomsheet.ActionButtons
import app.bottomsheet.ErrorNotice
import app.bottomsheet.TextButton
import app.bottomsheet.TopBar
import app.bottomsheet.UserPreferenceList
import app.bottomsheet.UserPreferencePreview
import app.dimens.Dimens.contentPadding
import app.messages.model.UserPreference
import app.theme3.ColorTokens.colorPlaceholder
import app.theme3.ColorTokens.colorPlaceholderHighlight
import app.theme3.ColorTokens.colorWhite
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.valrerio.otter_merchant.R

@Composable
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel(),
    onClose: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Reading state.value inside the composable subscribes to it, so each new state the flow emits
    // recomposes the screen.
    val state = model.state.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val snackbarHostState = scaffoldState.snackbarHostState

    // Routes the system back gesture to the same onClose as the top bar arrow, instead of the
    // default back behaviour.
    BackHandler {
        onClose()
    }

    // Errors on top of already loaded preferences are shown as a snackbar and then cleared
    if (state.value.errorMessage != null && state.value.userPreferences.isNotEmpty()) {
        // Keyed on the host state, the effect starts when the error condition becomes true.
        // showSnackbar suspends until the snackbar is dismissed or times out, and only then is the
        // message cleared.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(context.getString(state.value.errorMessage!!))
            // Writing back a copy with errorMessage null makes the enclosing condition false,
            // which removes this effect from composition, so the message is shown once.
            model.state.value = model.state.value.copy(errorMessage = null)
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = stringResource(R.string.settings_screen_title),
                onBackPressed = onClose
            )
        },
        snackbarHost = { SnackbarHost(hostState = it) },
        backgroundColor = colorWhite
    ) { innerPadding ->
        val modifier = Modifier.padding(innerPadding)
        // Branch order sets precedence. A non-empty list wins, so a reload with preferences on
        // screen keeps the list and only disables saving. Loading with an empty list shows the
        // skeleton, and an error shows only when the list is empty and loading is false. If no
        // branch matches, the content area stays empty.
        when {
            state.value.userPreferences.isNotEmpty() -> UserPreferencesSection(
                userPreferences = state.value.userPreferences,
                onUpdateUserPreference = SettingsUpdateLauncher(coroutineScope, model),
                onSave = SettingsCompletionLauncher(coroutineScope, model, onClose),
                enabled = !state.value.loading,
                modifier = modifier
            )
            state.value.loading -> SaveButton(modifier = modifier)
            state.value.errorMessage != null -> SettingsErrorState(
                errorMessage = state.value.errorMessage!!,
                modifier = modifier,
                onRetry = SettingsRefreshLauncher(coroutineScope, model)
            )
        }
    }
}

// Loading skeleton: placeholder list and a disabled, shimmering save button
@Composable
fun SaveButton(modifier: Modifier = Modifier) {
    // UserPreferencePreview takes weight(1f), filling the height left over so the button row stays
    // pinned at the bottom.
    Column(modifier = modifier) {
        UserPreferencePreview(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.padding(contentPadding).fillMaxWidth()) {
            // This button is never clickable and its placeholder is always visible, so it only
            // marks where the real save button will appear.
            ActionButtons.showActionButton(
                modifier = Modifier.weight(1f).placeholder(
                    visible = true,
                    color = colorPlaceholder,
                    shape = MaterialTheme.shapes.large,
                    highlight = PlaceholderHighlight.shimmer(colorPlaceholderHighlight)
                ),
                text = stringResource(R.string.message_save_action),
                onClick = NoOpAction,
                enabled = false
            )
        }
    }
}

/**
 * Only the save button depends on enabled; the list toggles stay active either way and report a
 * String with the new Boolean to onUpdateUserPreference.
 */
@Composable
fun UserPreferencesSection(
    userPreferences: List<UserPreference>,
    onUpdateUserPreference: (String, Boolean) -> Unit,
    onSave: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered, so the list keeps its position across recompositions, such
    // as when the save button switches between enabled and disabled.
    val margin = rememberScrollState()
    Column(modifier = modifier) {
        // weight(1f) bounds the list to the height left after the button row, and verticalScroll
        // lets longer content scroll within that space.
        UserPreferenceList(
            userPreferences = userPreferences,
            onUserPreferenceToggle = onUpdateUserPreference,
            modifier = Modifier.verticalScroll(margin).weight(1f)
        )
        Row(modifier = Modifier.padding(contentPadding).fillMaxWidth()) {
            // The button shimmers as a placeholder while it is disabled
            TextButton(
                modifier = Modifier.weight(1f).placeholder(
                    visible = !enabled,
                    color = colorPlaceholder,
                    shape = MaterialTheme.shapes.large,
                    highlight = PlaceholderHighlight.shimmer(colorPlaceholderHighlight)
                ),
                text = stringResource(R.string.message_save_action),
                onClick = onSave,
                enabled = enabled
            )
        }
    }
}

/**
 * errorMessage is a string resource id, shown with a fixed icon and title; onRetry is invoked from
 * the notice's retry action.
 */
@Composable
fun SettingsErrorState(
    @StringRes errorMessage: Int,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    ErrorNotice(
        modifier = modifier,
        icon = R.drawable.ic_error,
        title = R.string.settings_error_title,
        message = errorMessage,
        onRetry = onRetry
    )
}
