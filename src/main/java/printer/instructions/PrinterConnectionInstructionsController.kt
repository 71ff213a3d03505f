package printer.instructions

import analytics.Analytics
import app.navanalytics.ScreenTrackingClickListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.connection_instructions.PrinterConnectionInstructionsFragment
import ui.binding.PrinterConnectionInstructionsBinding
import view2.throttledClicks

/**
 * Presenter of the connection instructions screen (the component's controller): the chosen model's
 * help steps for the chosen connection type, then "find my printer" goes on to discovery with the
 * same four arguments (as DispatchingConsumer's kind 13 does for the older presenter).
 */
class PrinterConnectionInstructionsController(
    fragment: PrinterConnectionInstructionsFragment,
    private val analytics: Analytics,
    private val presenterAndViewModel: PresenterAndViewModel
) : ScreenPresenter<PrinterConnectionInstructionsFragment, PrinterConnectionInstructionsViewModel, PrinterConnectionInstructionsBinding>(
    fragment
) {
    override fun present(
        viewModel: PrinterConnectionInstructionsViewModel,
        binding: PrinterConnectionInstructionsBinding,
        autoDisposeScope: AutoDisposeScope
    ) {
        val tracking = analytics as app.analytics.Analytics
        autoDisposeScope.observableScope<Unit>()
            .apply(binding.buttonBack.throttledClicks()
                .map(ScreenTrackingClickListener.ClickConsumer(binding.buttonBack, tracking, "printer_connection_instructions_back")))
            .subscribe { navigator.router.navigateUp() }
        autoDisposeScope.observableScope<Unit>()
            .apply(binding.buttonFindMyPrinter.throttledClicks()
                .map(ScreenTrackingClickListener.ClickConsumer(binding.buttonFindMyPrinter, tracking, "printer_connection_instructions_find_printer")))
            .subscribe {
                navigator.router.navigate(NavigateToTalraRoAction(
                    viewModel.printerVendor, viewModel.printerModel, viewModel.facilityId, viewModel.connectionType))
            }

        val steps = ItemAdapter<InfoItem>()
        binding.listInstructions.adapter = FastAdapter.with(steps)
        viewModel.stepsLiveData.observe(autoDisposeScope) { state -> steps.set(state.steps().map { InfoItem(0, it) }) }

        // The steps are the model's own help for the connection type; a model the printer SDK does
        // not know keeps the empty list the view model starts with.
        val model = presenterAndViewModel.presentCard.findPrinter(viewModel.printerVendor, viewModel.printerModel) ?: return
        binding.imageConnectionHelp.setImageResource(model.imageResourceId())
        val builder = PrinterConnectionViewStateValue.ViewStateBuilder()
        builder.stepsBuilder.addAll(model.helpInstructions().instructions.get(viewModel.connectionType))
        viewModel.stepsLiveData.value = PrinterConnectionViewStateValue(builder)
    }
}
