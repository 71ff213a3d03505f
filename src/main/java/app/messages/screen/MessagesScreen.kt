/*
 * Builds the notification center screen. MessagesScreen collects the view model's state and hosts
 * MessagesMainView under a modal bottom sheet showing the selected message, launching view-model
 * calls from the main view's callbacks in a coroutine scope. MessagesMainView lays out the top
 * bar, error snackbar and swipe-to-refresh list, following a user-started refresh through two
 * state flags driven by the paging mediator's refresh load state.
 */
package app.messages.screen

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.bottomsheet.ModalBottomSheet
import app.bottomsheet.EntryCard
import app.bottomsheet.TopBar
import app.messages.model.Message
import app.theme.ScreenBackground
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.valrerio.otter_merchant.R
import java.time.Duration
import kotlinx.coroutines.launch

/**
 * The notification center main view: a scaffold with a top bar, an error snackbar
 * and a swipe-to-refresh list of paged messages.
 */
@Composable
fun MessagesMainView(
    uiState: MessagesScreenState,
    onFilterSelected: (String) -> Unit,
    onMessageSelected: (Message) -> Unit,
    onSettingsClicked: () -> Unit,
    onClose: () -> Unit,
    onDismissError: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    refreshingTime: Duration,
) {
    val context = LocalContext.current
    // Null when the state has no message flow; every consumer below, including the refresh and
    // retry callbacks, accepts a null list.
    val pagingItems = uiState.messages?.collectAsLazyPagingItems()
    // Set when the user pulls to refresh, until the mediator starts loading.
    val refreshRequested = remember { mutableStateOf(false) }
    // True while a user-requested refresh is loading.
    val isRefreshing = remember { mutableStateOf(false) }
    // Pull-to-refresh sets refreshRequested; once the mediator's refresh reports Loading, the flag
    // hands over to isRefreshing, so the spinner shows only for a refresh the user started, not
    // for other loads.
    if (refreshRequested.value) {
        if (pagingItems?.loadState?.mediator?.refresh is LoadState.Loading) {
            isRefreshing.value = true
            refreshRequested.value = false
        }
    }
    if (isRefreshing.value) {
        // Clears the spinner as soon as the mediator refresh leaves Loading, whether it succeeded
        // or failed; a null list also clears it.
        if (pagingItems?.loadState?.mediator?.refresh !is LoadState.Loading) {
            isRefreshing.value = false
        }
    }
    if (uiState.errorMessage != null) {
        // Keyed on the host state rather than the message, so it does not restart while
        // errorMessage stays non-null; showSnackbar suspends until the snackbar is dismissed or
        // times out, and only then is onDismissError called.
        LaunchedEffect(scaffoldState.snackbarHostState) {
            scaffoldState.snackbarHostState.showSnackbar(context.getString(uiState.errorMessage))
            onDismissError()
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = stringResource(R.string.messages_screen_title),
                onBackPressed = remember(onClose) { InvokeSettingsCallback(onClose) },
                moreIcon = R.drawable.ic_settings,
                onMoreClicked = remember(onSettingsClicked) { OnSettingsCallback(onSettingsClicked) },
            )
        },
        snackbarHost = MessagesComposables.MessagesComposable,
        backgroundColor = ScreenBackground,
    ) { _ ->
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing.value),
            onRefresh = RefreshFilterCallback(pagingItems, refreshRequested),
        ) {
            MessagesScreenContent(
                uiState = uiState,
                onFilterSelected = FilterSelectCallback(onFilterSelected),
                onMessageSelected = onMessageSelected,
                onRetry = RetryCallback(pagingItems),
                pagingItems = pagingItems,
                isRefreshing = isRefreshing.value,
                selectedRefreshingTime = refreshingTime,
            )
        }
    }
}

/**
 * The view model defaults to one from Hilt; its state is collected with lifecycle awareness, so
 * collection pauses while the screen is not started.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessagesScreen(
    model: MessagesViewModel = hiltViewModel(),
    onNavigateToSettings: () -> Unit,
    onClose: () -> Unit,
) {
    val screenState = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Collected here too so that selectMessage receives the current list along with the chosen
    // message.
    val pagingItems = screenState.value.messages?.collectAsLazyPagingItems()

    BackHandler { onClose() }

    val sheetTitle = stringResource(R.string.message_title)
    // Null unless the selected message has a click action URL, so the sheet offers the open action
    // only for messages that can be opened.
    val headerText = screenState.value.selectedMessage?.clickActionUrl?.let {
        stringResource(R.string.message_open_action)
    }

    ModalBottomSheet(
        title = sheetTitle,
        secondaryText = headerText,
        secondaryOnClick = {
            if (screenState.value.selectedMessage?.clickActionUrl != null) {
                // Runs only when the selected message has a URL; otherwise the click does nothing.
                model.openMessage(context, screenState.value.selectedMessage!!)
            }
        },
        sheetContent = {
            EntryCard(screenState.value.selectedMessage, screenState.value.now)
        },
    ) { bottomSheetState ->
        MessagesMainView(
            uiState = screenState.value,
            onFilterSelected = { filter ->
                coroutineScope.launch { model.selectFilter(filter) }
            },
            onMessageSelected = { message ->
                coroutineScope.launch {
                    model.selectMessage(context, message, pagingItems)
                    // The sheet opens only after selectMessage returns, so its content already
                    // shows the newly selected message.
                    bottomSheetState.show()
                }
            },
            onSettingsClicked = onNavigateToSettings,
            onClose = onClose,
            onDismissError = {
                coroutineScope.launch { model.dismissError() }
            },
            refreshingTime = model.refreshTime,
        )
    }
}
