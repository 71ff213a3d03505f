package app.printer6

import analytics.Analytics
import app.navanalytics.ScreenTrackingClickListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.connection_type_selector.PrinterConnectionSelectionFragment
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import ui.binding.PrinterConnectionSelectorBinding
import ui.decoration.SpacingDecoration
import view2.throttledClicks
import java.util.stream.Collectors

class PrinterConnectionSelectorPresenter(
        fragment: PrinterConnectionSelectionFragment,
        private val state: PrinterConnectionInputs,
        private val analytics: Analytics
) : ScreenPresenter<PrinterConnectionSelectionFragment, PrinterConnectionSelectionViewModel, PrinterConnectionSelectorBinding>(fragment) {

    override fun present(
            viewModel: PrinterConnectionSelectionViewModel,
            viewBinding: PrinterConnectionSelectorBinding,
            scope: AutoDisposeScope
    ) {
        viewBinding.backButton.run {
            // Back clicks are throttled and passed, with the analytics tracker and this event
            // name, to ClickConsumer. The subscription is bound to the given scope.
            val observable = ObservableMap(throttledClicks(), ScreenTrackingClickListener.ClickConsumer(
                            this, analytics as app.analytics.Analytics, "printer_connection_type_selector_back"))
                    .to(scope.observableScope<Unit>())

            observable.subscribe { navigator.router.navigateUp() }
        }

        val recyclerView = viewBinding.recyclerView
        // Item changes never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(SpacingDecoration())
        val clickListener = ScreenTrackingClickListener("select_printer_connection_type", analytics as app.analytics.Analytics)
        // The same sink goes to the adapter here and to the ListChangeObserver at the end, which
        // ties the view state to the list.
        val paymentMethodSink = ItemAdapter<PrinterConnectionItem>()
        val paymentMethodSetAdapter = FastAdapter<PrinterConnectionItem>().apply {
            addAdapter(0, paymentMethodSink)
            // R8's merged click class ClickActionHandler (kind 1), written out: the tracking
            // listener runs, then the tapped type goes to the instructions with the view model's
            // vendor, model and facility.
            onClickListener = { view, _, item, _ ->
                clickListener.onClick(view!!)
                navigator.navigate(ActionToInstructionsArgs(viewModel.printerVendor, viewModel.printerModel, viewModel.facilityId, item.model))
                true
            }
        }
        recyclerView.adapter = paymentMethodSetAdapter

        // Filter the connection types supported by the selected printer model
        state.connectionSource
                .findPrinter(state.viewModel.printerVendor, state.viewModel.printerModel)
                ?.run {
                    // Reached only when findPrinter matches the vendor and model. Otherwise
                    // no options are published.
                    val connectionTypes = supportedConnectionTypes()
                            .stream()
                            // R8's PaymentMethodMatcher kind 15, written out: only the types this
                            // terminal can reach a printer over.
                            .filter { type: PrinterConnectionType -> state.printerSource.supports(type) }
                            .collect(Collectors.toList())
                    // This will set the list of connection options
                    val builder = PrinterConnectionViewState.ViewStateBuilder()
                    builder.optionsBuilder.addAll(connectionTypes)
                    // The options are published on state.viewModel.viewState, while the list
                    // observes viewModel.viewState.
                    state.viewModel.viewState.value = PrinterConnectionViewState(builder)
                }
        // ListChangeObserver kind 2, written out: each connection type becomes a PrinterConnectionItem.
        viewModel.viewState.observe(scope) { viewState -> paymentMethodSink.set(viewState.connectionOptions.map { PrinterConnectionItem(it) }) }
    }
}
