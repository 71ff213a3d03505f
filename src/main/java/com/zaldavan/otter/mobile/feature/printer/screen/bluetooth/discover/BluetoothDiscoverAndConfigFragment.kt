/*
 * Hosts a Compose screen for finding a printer over Bluetooth and configuring it, inside a
 * Fragment. onAttach pulls the needed dependencies once from an entry point on the host activity
 * and stores them in lateinit fields. The screen's view model comes from the overridden
 * defaultViewModelProviderFactory, which reads those fields, so injection in onAttach must finish
 * before onCreateView asks for the view model. Navigation callbacks read state from the view model
 * to build the arguments for the next destination, either a fallback pairing path or the one-click
 * pairing path.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.discover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import app.di7.ComponentApi
import app.di5.CloudPrintDependencies
import com.google.common.collect.ImmutableMap
import analytics.Analytics
import app.network.UnifiedApiClient
import app.printer2.BluetoothDiscoverAndConfigScreen
import app.printer2.BluetoothDiscoverAndConfigViewModel
import app.printer2.BluetoothToOneClickPairingAction
import app.printer2.BluetoothToRalteDexAction
import app.permission.PermissionRequestor
import app.raltedex.PrinterPairTrackRepository
import no.PrinterPollingProperty
import belnovel.ConfigStore
import theme.AppTheme
import app.analytics.AnalyticsTracker
import print.queue.api.StationQueueService
import app.print.workflow.PrinterAttachWorkflow
import java.util.Optional
import dagger.internal.Preconditions
import injection.Injector

class BluetoothDiscoverAndConfigFragment : Fragment() {
    /**
     * Guards against injecting again if the same fragment instance is attached a second time; the
     * existing field values are then reused.
     */
    var injected: Boolean = false
    lateinit var analytics: Analytics
    lateinit var printerPairTrackRepository: PrinterPairTrackRepository
    lateinit var permissionRequestor: PermissionRequestor
    lateinit var belnoVel: ConfigStore
    lateinit var fosApiClient: UnifiedApiClient
    lateinit var printerApiClient: UnifiedApiClient
    lateinit var printerServiceWebhookApiClient: Optional<StationQueueService>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Looks up the dependencies entry point exposed by the host activity.
            val diComponent =
                Injector.entryPoint(
                    CloudPrintDependencies::class.java,
                    requireActivity(),
                ) as CloudPrintDependencies
            // Only the tracking repository comes from this derived component; every other field is
            // read directly from diComponent.
            val serviceComponent = ComponentApi.Factory.instance.create(diComponent)
            // checkNotNullFromComponent throws when a provider returns null, so a lateinit field
            // is never left holding null.
            analytics = diComponent.getEnvironment().also { Preconditions.checkNotNullFromComponent(it) }
            printerPairTrackRepository = serviceComponent.tracking.also { Preconditions.checkNotNullFromComponent(it) }
            permissionRequestor = diComponent.getRequestQueue().also { Preconditions.checkNotNullFromComponent(it) }
            belnoVel = diComponent.getLogger().also { Preconditions.checkNotNullFromComponent(it) }
            fosApiClient = diComponent.getCallbackScheduler().also { Preconditions.checkNotNullFromComponent(it) }
            printerApiClient = diComponent.getBackgroundScheduler().also { Preconditions.checkNotNullFromComponent(it) }
            // Only the Optional wrapper is checked here; it may still be empty, and the factory
            // below turns an empty one into a null argument with orElse(null).
            printerServiceWebhookApiClient = diComponent.getOptionalDevice().also { Preconditions.checkNotNullFromComponent(it) }
            // Set only after every assignment succeeds, so if a check throws, the next onAttach
            // runs the injection again.
            injected = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so content is rebuilt
            // when the fragment's view is recreated from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme.ThemeContent {
                    // Scoped to this fragment, so recompositions get the same instance; the first
                    // request builds it through defaultViewModelProviderFactory.
                    val viewModel =
                        ViewModelProvider(this@BluetoothDiscoverAndConfigFragment)
                            .get(BluetoothDiscoverAndConfigViewModel::class.java)
                    BluetoothDiscoverAndConfigScreen(
                        printerPairTrackRepository = printerPairTrackRepository,
                        viewModel = viewModel,
                        navigateUp = { this@BluetoothDiscoverAndConfigFragment.findNavController().navigateUp() },
                        navigateFallback = {
                            analytics.logEvent(
                                "printer_pair_switch_wifi_pair_clicked",
                                ImmutableMap.of(
                                    "pair_type",
                                    "BLUETOOTH",
                                    "device_model",
                                    viewModel.printerModel.modelName,
                                ),
                            )
                            this@BluetoothDiscoverAndConfigFragment.findNavController().navigate(
                                BluetoothToRalteDexAction(
                                    viewModel.printerModel,
                                    viewModel.facilityId,
                                    viewModel.serialNumber,
                                    viewModel.rawWifiSsid,
                                    viewModel.wifiPwd,
                                ),
                            )
                        },
                        navigateNext = {
                            this@BluetoothDiscoverAndConfigFragment.findNavController().navigate(
                                BluetoothToOneClickPairingAction(
                                    viewModel.printerModel,
                                    viewModel.facilityId,
                                    viewModel.queueId,
                                    viewModel.serialNumber,
                                    viewModel.deviceAddress,
                                ),
                            )
                        },
                    )
                }
            }
        }

    /**
     * A new factory object is built on every access, and it reads the injected fields, so it only
     * works after onAttach has run.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass == BluetoothDiscoverAndConfigViewModel::class.java) {
                        // The property's current value is read once when the view model is built,
                        // so later changes do not reach this workflow.
                        val linePlanSolverLocal =
                            belnoVel.observeLong(PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER)
                        val printerActivationWorkflow =
                            PrinterAttachWorkflow.create(
                                fosApiClient,
                                printerApiClient,
                                printerServiceWebhookApiClient.orElse(null),
                                analytics,
                                linePlanSolverLocal.value.toInt(),
                            )
                        // The context and the fragment arguments are passed as they are; arguments
                        // is null if none were set.
                        return BluetoothDiscoverAndConfigViewModel(
                            printerPairWorkflow = printerActivationWorkflow,
                            analyticsTracker = AnalyticsTracker(analytics as app.analytics.Analytics, false),
                            permissionRequestor = permissionRequestor,
                            bluetoothPairConfig = requireContext(),
                            bluetoothPairArgument = arguments,
                        ) as T
                    }
                    // Any other class goes to the Factory interface's default create, so this
                    // factory itself builds only the one view model type.
                    return super.create(modelClass)
                }
            }
}
