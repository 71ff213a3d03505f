/*
 * Runs a Bluetooth printer pairing screen: it collects UI state and search results from the view
 * model, shows one of three status layouts chosen by the printer state, and sends user and flow
 * actions back through the view model's `on` handler. When a search succeeds with devices, an
 * effect keyed on the printer state sends the next step: connect while searching, send Wi-Fi info
 * while configuring, continue once configured. Navigation requests arrive as flags in the state,
 * and each flag starts a one-shot effect that calls its navigation callback and sends an action
 * back. The error and result states record tracking calls and show a result view with one or two
 * buttons.
 */
package app.printer2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.valrerio.otter_merchant.R
import app.raltedex.PrinterPairTrackRepository
import app.theme2.ScreenHorizontalPadding
import app.theme2.ScreenVerticalPadding
import app.theme2.TitleBottomPadding
import navigation.TopAppBar
import app.sheet.OutlinedButton as PrimaryButton
import app.sheet.FilledButton as SecondaryButton
import theme.CornerShapes
import theme.AppTypography

/**
 * Stateful entry point that links the view model's flows to the stateless content and to the three
 * navigation callbacks. The repository is required here, while the content composable accepts
 * null.
 */
@Composable
fun BluetoothDiscoverAndConfigScreen(
    printerPairTrackRepository: PrinterPairTrackRepository,
    viewModel: BluetoothDiscoverAndConfigViewModel = viewModel(),
    navigateFallback: () -> Unit,
    navigateUp: () -> Unit,
    navigateNext: () -> Unit,
) {

    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val searchState by viewModel.searchState.collectAsStateWithLifecycle()
    // A bound reference to this view model instance, so the child composables get only a callback
    // and never the view model.
    val onEvent = viewModel::on

    BluetoothDiscoverAndConfigContent(
        printerPairTrackRepository = printerPairTrackRepository,
        state = state,
        on = onEvent,
    )

    // searchState is a delegated property, so Kotlin cannot smart-cast it; the next line casts it
    // explicitly.
    if (searchState is PrinterSearchResult.Success) {
        val devices = (searchState as PrinterSearchResult.Success).devices
        // Moves the pairing flow on whenever devices have been found for the current state
        LaunchedEffect(state.printerState) {
            // An empty result sends nothing, so the screen stays on its current layout.
            if (devices.isNotEmpty()) {
                when (state.printerState) {
                    PrinterState.CONFIGURING_DEVICE_STATE -> {
                        onEvent(BluetoothDiscoverAndConfigUiAction.SendWifiInfoEvent)
                    }
                    PrinterState.CONFIGURED_DEVICE_STATE -> {
                        // The success event is recorded once the device reports it is configured.
                        printerPairTrackRepository.trackSendWifiInfoResult("BLUETOOTH", "", true)
                        onEvent(BluetoothDiscoverAndConfigUiAction.ContinueEvent)
                    }
                    // Both search states pass the whole device list to the view model, which
                    // chooses the device.
                    PrinterState.SEARCHING_DEVICES_STATE, PrinterState.RESEARCHING_DEVICES_STATE -> {
                        onEvent(BluetoothDiscoverAndConfigUiAction.ConnectEvent(devices))
                    }
                    else -> {}
                }
            }
        }
    }

    if (state.isNavigateUpRequired) {
        // Keyed on Unit, this runs once each time the flag turns true and the block enters
        // composition. It does not run again while the flag stays true. Navigation happens first,
        // then the acknowledgement lets the view model clear the flag.
        LaunchedEffect(Unit) {
            navigateUp()
            onEvent(BluetoothDiscoverAndConfigUiAction.NavigateUpHandledEvent)
        }
    }

    if (state.isOnNextActionRequired) {
        LaunchedEffect(Unit) {
            // Here the action is sent before navigating, the reverse of the navigate-up order.
            onEvent(BluetoothDiscoverAndConfigUiAction.BackEvent)
            navigateNext()
        }
    }

    if (state.isFallbackNextActionRequired) {
        LaunchedEffect(Unit) {
            // LoadEvent is sent before navigateFallback, the same order as the next-action flag.
            onEvent(BluetoothDiscoverAndConfigUiAction.LoadEvent)
            navigateFallback()
        }
    }
}

/**
 * Stateless: the output depends only on state and the callback. A null repository turns off the
 * tracking calls below.
 */
@Composable
fun BluetoothDiscoverAndConfigContent(
    printerPairTrackRepository: PrinterPairTrackRepository?,
    state: PrinterUiState,
    on: (BluetoothDiscoverAndConfigUiAction) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TopAppBar({ on(BluetoothDiscoverAndConfigUiAction.NavigateUpEvent) })
        },
        snackbarHost = { SnackbarHost(it) },
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // Any state not listed falls to the else branch, which shows only the top bar over an
            // empty area.
            when (state.printerState) {
                PrinterState.SEARCHING_DEVICES_STATE, PrinterState.RESEARCHING_DEVICES_STATE -> {
                    ScanningDevicesContent()
                }
                PrinterState.CONFIGURING_DEVICE_STATE, PrinterState.CONFIGURED_DEVICE_STATE -> {
                    ConfiguringDeviceContent()
                }
                PrinterState.CONFIGURATION_RESULT_STATE, PrinterState.ERROR -> {
                    // These tracking calls run in an effect, once each time this branch is entered
                    // for a state. A null repository skips them.
                    LaunchedEffect(state.printerState) {
                        // Both calls pass the same fixed failure values whether the state is
                        // CONFIGURATION_RESULT_STATE or ERROR.
                        printerPairTrackRepository?.trackSendWifiInfoResult(
                            "BLUETOOTH",
                            "send_wifi_info_error",
                            false

                        )
                        printerPairTrackRepository?.trackFinishPairing(
                            "BLUETOOTH",
                            CloudPrinterModel.SPRT_LH588.modelName,
                            "send_wifi_info_error",
                            false

                        )
                    }
                    // Continue goes to the primary button and the Wi-Fi switch to the optional
                    // secondary one.
                    ConfigurationResultContent(
                        showUseRalteDexButton = state.showUseRalteDexButton,
                        onPrimaryClick = { on(BluetoothDiscoverAndConfigUiAction.ContinueEvent) },
                        onSecondaryClick = { on(BluetoothDiscoverAndConfigUiAction.UseWifiEvent) }
                    )
                }
                else -> {}
            }
        }
    }
}


@Composable
fun ConfiguringDeviceContent() {
    PrinterStatusContent(
        title = stringResource(R.string.printer_configuring_bluetooth_device_title),
        subtitle = stringResource(R.string.printer_configuring_bluetooth_device_subtitle),
        animationRes = R.raw.lottie_bluetooth_printer_connecting
    )
}

/**
 * With every parameter defaulted it can be called bare, and then both buttons do nothing when
 * pressed.
 */
@Composable
fun ConfigurationResultContent(
    showUseRalteDexButton: Boolean = false,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    Column {
        PrinterStatusContent(
            title = stringResource(R.string.printer_bluetooth_device_configuration_error_title),
            subtitle = stringResource(R.string.printer_bluetooth_device_configuration_error_subtitle),
            animationRes = R.raw.lottie_bluetooth_printer_failure
        )

        // With a bounded height, the weighted spacer takes the leftover space and pushes the
        // button column to the bottom of the area.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding)
        ) {
            // When shown, the secondary button sits above the primary one; otherwise only the
            // primary button appears.
            if (showUseRalteDexButton) {
                SecondaryButton(
                    onClick = { onSecondaryClick() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true
                ) {
                    Text(
                        text = ""
                    )
                }
            }

            PrimaryButton(
                onClick = { onPrimaryClick() },
                modifier = Modifier.fillMaxWidth(),
                enabled = true
            ) {
                Text(
                    text = ""
                )
            }
        }
    }
}

@Composable
fun ScanningDevicesContent() {
    PrinterStatusContent(
        title = stringResource(R.string.printer_scanning_bluetooth_devices_title),
        subtitle = stringResource(R.string.printer_scanning_bluetooth_devices_subtitle),
        animationRes = R.raw.lottie_bluetooth_printer_searching
    )
}

/**
 * Shared layout for all three states: a bold title, a 220 dp looping animation clipped to the
 * medium corner shape, and a centred subtitle.
 */
@Composable
fun PrinterStatusContent(
    title: String,
    subtitle: String,
    animationRes: Int
) {
    // The composition loads asynchronously and is null until ready, so the animation area stays
    // blank for the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = TitleBottomPadding),
            fontWeight = FontWeight.Bold,
            style = AppTypography.baseStyle.h5
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(CornerShapes.shapes.medium)
        ) {
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ScreenHorizontalPadding),
            textAlign = TextAlign.Center,
            style = AppTypography.baseStyle.subtitle1
        )
    }
}
