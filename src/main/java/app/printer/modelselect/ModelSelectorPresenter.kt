/*
 * Shows printer models parsed from a JSON string held in the view model, sorted by name, and moves
 * the user onward once one is picked. present sets up the list, ties item taps and the back button
 * to click tracking, then fills the adapter. selectModel logs the choice and chooses one of three
 * navigation targets from view-model flags. If the parsed list holds exactly one model, it is
 * selected at once without any tap.
 */
package app.printer.modelselect

import androidx.navigation.NavDirections
import app.navanalytics.ScreenTrackingClickListener
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.screen.model_selector.PrinterModelSelectorFragment
import com.google.common.collect.ComparisonChain
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import analytics.Analytics
import ui.binding.PrinterModelSelectorBinding
import ui.decoration.SpacingDecoration
import view2.throttledClicks

/**
 * The bluetooth flag is not used for navigation here; it is only handed to each list item as it is
 * built.
 */
class ModelSelectorPresenter(
    fragment: PrinterModelSelectorFragment,
    private val analytics: Analytics,
    private val gson: Gson,
    private val bluetooth: Boolean
) : ScreenPresenter<PrinterModelSelectorFragment, PrinterModelSelectorViewModel, PrinterModelSelectorBinding>(
    fragment
) {
    override fun present(
        viewModel: PrinterModelSelectorViewModel,
        binding: PrinterModelSelectorBinding,
        autoDisposeScope: AutoDisposeScope
    ) {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(SpacingDecoration())
            val screenTrackingClickListeners: ScreenTrackingClickListener =
                ScreenTrackingClickListener(
                    "select_printer_model",
                    analytics as app.analytics.Analytics
                )
            // Each PrinterModel placed in this adapter is wrapped in a PrinterModelItem that
            // carries the bluetooth flag.
            val features = ModelAdapter { model: PrinterModel -> PrinterModelItem(model, bluetooth) }
            val sinkAdapter = FastAdapter<PrinterModelItem>()
            sinkAdapter.addAdapter(0, features)
            // The handler returns true so FastAdapter treats the click as handled.
            sinkAdapter.onClickListener = { view, _, item, _ ->
                // The tap is tracked first, as ClickActionHandler kind 2 did.
                view?.let(screenTrackingClickListeners::onClick)
                selectModel(
                    viewModel,
                    item.model as CloudPrinterModel
                ); true
            }
            this.adapter = sinkAdapter
            onBackButtonClicked(binding, autoDisposeScope)
            // The type token keeps the generic element type, so Gson builds CloudPrinterModel
            // elements rather than untyped maps.
            val type = CloudPrinterModelListType().type
            val printerModels = gson.fromJson<List<CloudPrinterModel>>(viewModel.qrText, type)
            // Only the sorted copy goes to the adapter, so the list on screen is in name order
            // while the raw list is kept for the size check below.
            features.set(printerModels.sortedWith(ModelNameComparator())
                .map { model -> model })
            // With zero models the list stays empty and nothing navigates. With two or more, the
            // screen waits for a tap.
            if (printerModels.size == 1) {
                selectModel(viewModel, printerModels[0])
            }
        }
    }

    private fun onBackButtonClicked(
        binding: PrinterModelSelectorBinding,
        autoDisposeScope: AutoDisposeScope
    ) {
        val backButtonClicks = binding.backButton.throttledClicks()
        val printerModelSelectorBackId = "printer_model_selector_back"
        val clickConsumer: ScreenTrackingClickListener.ClickConsumer =
            ScreenTrackingClickListener.ClickConsumer(
                binding.backButton,
                analytics as app.analytics.Analytics,
                printerModelSelectorBackId
            )
        // Each throttled click passes through clickConsumer before it reaches the subscriber. The
        // subscription is bound to autoDisposeScope.
        val threadSafeAction = backButtonClicks.map(clickConsumer)
        autoDisposeScope.observableScope<Unit>().apply(threadSafeAction).subscribe { navigator.router.navigateUp() }
    }

    fun selectModel(
        viewModel: PrinterModelSelectorViewModel,
        model: CloudPrinterModel
    ) {
        val printerName = viewModel.printerName
        // For example, bluetoothFallback true and model name "X" give pair_type
        // "BLUETOOTH-TO-WiFi" and device_model "X".
        val properties = ImmutableMap.of(
            "pair_type",
            if (viewModel.bluetoothFallback) "BLUETOOTH-TO-WiFi" else "Wi-Fi",
            "device_model",
            model.modelName
        )
        analytics.logEvent("printer_pair_model_manually_selected", properties)
        // wifiSetup is tested before pairingStarted, so when both are true the checking route
        // wins. The one-click Wi-Fi route is taken only when both are false.
        val navActionTo: NavDirections =
            if (viewModel.wifiSetup) PrinterModelSelectorFragmentDirections.actionToRalteDexChecking(
                printerName,
                viewModel.facilityId,
                model
            ) else if (viewModel.pairingStarted) PrinterModelSelectorFragmentDirections.actionToRalteDexModelSelector(
                model,
                printerName,
                viewModel.facilityId,
                viewModel.bluetoothFallback
            ) else PrinterModelSelectorFragmentDirections.actionToOneClickWifi(
                model,
                printerName,
                viewModel.facilityId,
                viewModel.bluetoothFallback
            )
        navigator.navigate(navActionTo)
    }

    /**
     * Sorts case-insensitively first, so "alpha" comes before "Beta". It then breaks ties with
     * plain String order, so "ABC" comes before "abc" and equal-ignoring-case names still get a
     * fixed order.
     */
    class ModelNameComparator : Comparator<PrinterModel> {
        override fun compare(o1: PrinterModel, o2: PrinterModel): Int {
            return ComparisonChain.start()
                .compare(o1.printerModel(), o2.printerModel(), String.CASE_INSENSITIVE_ORDER)
                .compare(o1.printerModel(), o2.printerModel())
                .result()
        }
    }
}
