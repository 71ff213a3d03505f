/*
 * Shows a Compose screen that scans for Bluetooth printers and lets the user pick one.
 * BluetoothScanScreen collects the view model's state and passes it to BluetoothScanContent. Every
 * user action goes back up as a BluetoothScanUiAction through one callback into viewModel.on.
 * Scanning runs only between resume and pause. Navigation flags in the state become one-shot
 * navigation calls, each preceded by an action sent to the view model.
 */
package bluetooth.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.InvalidPrinterNameException
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui.BluetoothTurnedOffDialog
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui.OnLifecycleEvent
import com.valrerio.otter_merchant.R
import app.theme2.Dimens as Dimensions
import theme.AppTypography
import theme.ColorPalette
import navigation.TopAppBar

/**
 * Stateless part of the screen: it draws from the state it is given and reports user input only
 * through on, so it can be rendered with any BluetoothScanUiState.
 */
@Composable
fun BluetoothScanContent(
    state: BluetoothScanUiState,
    on: (BluetoothScanUiAction) -> Unit
) {
    // Remembered so the same host survives recomposition; the scaffold and the LaunchedEffect
    // below share it, which is how the effect's message appears in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            TopAppBar(
                onNavigateUp = { on(BluetoothScanUiAction.NavigateUpEvent) },
            )
        },
        snackbarHost = { SnackbarHost(it) }
    ) { paddingValue ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValue),
        ) {
            // Show the GartaRel specific subtitle when the state asks for it
            val subtitle = if (state.isGartaRelPrinterPairingEnabled) {
                // The format argument fills the placeholder in the GartaRel subtitle string.
                stringResource(R.string.printer_scan_bluetooth_device_subtitle_gartarel, "P584")
            } else {
                stringResource(R.string.printer_scan_bluetooth_device_subtitle)
            }

            // The whole state goes down, and every action from the results area is forwarded
            // unchanged to on.
            ScanResultsContent(
                title = stringResource(R.string.printer_scan_bluetooth_device_title),
                subtitle = subtitle,
                uiState = state,
                onEvent = { on(it) },
            )
        }
    }

    // show a snackbar if the printer name is invalid
    if (state.throwable != null && state.throwable is InvalidPrinterNameException) {
        // Read during composition because the effect's suspend block cannot call composables such
        // as stringResource, so strings are fetched through the context instead.
        val context = LocalContext.current

        // The key is the remembered host, which never changes, so the effect runs once while the
        // invalid-name error stays in the state. If the throwable is cleared, this branch leaves
        // composition and the effect is cancelled; a later error starts it again.
        LaunchedEffect(snackbarHostState) {
            val message = if (state.isGartaRelPrinterPairingEnabled) {
                context.getString(R.string.printer_scan_bluetooth_invalid_device_gartarel, "P584")
            } else {
                context.getString(R.string.printer_scan_bluetooth_invalid_device)
            }

            // Suspends until the snackbar goes away; with no action label the only outcome here is
            // a timeout or a dismissal.
            val result = snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )

            // A dismissed snackbar restarts scanning via ScanEvent.
            if (result == SnackbarResult.Dismissed) {
                on(BluetoothScanUiAction.ScanEvent)
            }
        }
    }
}

/**
 * Wires the view model to the content, ties scanning to the lifecycle, and turns the state's
 * navigation flags into calls on the navigation lambdas.
 */
@Composable
fun BluetoothScanScreen(
    viewModel: BluetoothScanViewModel = viewModel(),
    navigateUp: () -> Unit,
    navigateNext: (String) -> Unit,
    navigateHotspotMode: () -> Unit
) {
    // Collect the state from the ViewModel (using collectAsState)
    val uiState: BluetoothScanUiState by viewModel.state.collectAsState()

    // A method reference, so each UI action reaches viewModel.on directly.
    val onEvent: (BluetoothScanUiAction) -> Unit = viewModel::on

    BluetoothScanContent(
        state = uiState,
        on = onEvent,
    )

    // Observe lifecycle events
    OnLifecycleEvent { _, event ->
        when (event) {
            // Each resume starts a scan, including a return from another screen or from the
            // background.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.startScan()
            }
            // Pausing stops the scan, so it does not run while the screen is not in front.
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.stopScan()
            }
            else -> Unit
        }
    }

    // observe the back action flag and trigger the navigation in the Compose UI Layer
    if (uiState.navigateUp) {
        // Keyed on Unit, so recomposition does not relaunch it while the flag stays true; it runs
        // again only after the flag turns false and then true. The view model is told before
        // navigateUp is called.
        LaunchedEffect(Unit) {
            onEvent.invoke(BluetoothScanUiAction.NavigatedUpEvent)
            navigateUp()
        }
    }

    // observe the next action flag and trigger the navigation in the Compose UI Layer
    if (uiState.navigateNext) {
        LaunchedEffect(Unit) {
            // Here BackEvent is sent, not a next-specific action. The printer name is read from
            // the state captured when the effect starts.
            onEvent(BluetoothScanUiAction.BackEvent)
            navigateNext(uiState.printerName)
        }
    }

    // observe the hotspot mode flag and trigger the navigation in the Compose UI Layer
    if (uiState.navigateHotspotMode) {
        LaunchedEffect(Unit) {
            // Reports HotspotModeEvent to the view model, then navigates to hotspot mode, in the
            // same one-shot pattern as the other flags.
            onEvent(BluetoothScanUiAction.HotspotModeEvent)
            navigateHotspotMode()
        }
    }
}

/**
 * Lays out one row per printer name; a click reports that row's name through onClick.
 */
@Composable
fun PrintItemLazyColumn(printers: List<String>, onClick: (String) -> Unit) {
    val printerList = remember { mutableStateOf(printers) }

    LaunchedEffect(printers) {
        printerList.value = printers
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(Dimensions.padding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.itemSpacing),
    ) {
        // Rows are created by index from the printers parameter, and each row receives the full
        // list plus its index.
        items(printers.size) { index ->
            PrinterItemContent(printers, onClick, index) // Pass the printer item to the content composable
        }
    }
}

/**
 * Shows the title and subtitle, then either the found printers or an empty-scan view. It also
 * shows the Bluetooth-off dialog over either of them.
 */
@Composable
private fun ScanResultsContent(
    title: String,
    subtitle: String,
    uiState: BluetoothScanUiState,
    onEvent: (BluetoothScanUiAction) -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.padding, Dimensions.verticalPadding),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.baseStyle.h5,
        )

        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.padding),
            textAlign = TextAlign.Left,
            style = AppTypography.baseStyle.body2,
        )

        // With at least one printer found, only the list is shown; otherwise a scanning image, an
        // empty-result text and a no-signal link take its place.
        if (uiState.printers.isNotEmpty()) {

            // list view of the devices we found within scan
            PrintItemLazyColumn(
                printers = uiState.printers,
                onClick = { printerName ->
                    onEvent(BluetoothScanUiAction.NavigateNextEvent(printerName))
                }
            )

        } else {

            Image(
                painter = painterResource(R.drawable.ic_bluetooth_printer_list_scanning),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )

            Text(
                text = context.getString(R.string.printer_scan_bluetooth_device_empty),
                modifier = Modifier.fillMaxWidth().padding(top = Dimensions.padding),
                textAlign = TextAlign.Center,
                style = AppTypography.baseStyle.body2,
            )

            // The weighted spacer takes the height left in the column, pushing the no-signal link
            // to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Tapping this text sends NoSignalEvent; nothing else in this file reacts to it.
            Text(
                text = context.getString(R.string.printer_scan_bluetooth_no_signal),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.padding)
                    .clickable { onEvent(BluetoothScanUiAction.NoSignalEvent) },
                color = ColorPalette.PrimaryColor,
                textAlign = TextAlign.Center,
                style = AppTypography.baseStyle.body2,
            )
        }

        // Both dialog buttons only send actions, so the dialog stays visible until the view model
        // clears displayTurnOnBluetoothDialog.
        if (uiState.displayTurnOnBluetoothDialog) {
            BluetoothTurnedOffDialog (
                onDismiss = { onEvent(BluetoothScanUiAction.NotNowEvent) },
                onConfirm = { onEvent(BluetoothScanUiAction.TurnOnBluetoothEvent) }
            )
        }
    }
}
