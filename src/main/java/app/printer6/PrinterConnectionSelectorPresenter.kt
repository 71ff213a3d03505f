/*
 * Builds the printer connection type selection screen. Throttled back-button clicks are recorded
 * for analytics and then call back through the shared inputs. The recycler view's adapter routes
 * item clicks through a tracking listener to the view model. The connection types supported by the
 * chosen vendor and model are filtered and stored as a new view state in the shared inputs.
 */
package app.printer6

import analytics.Analytics
import app.navanalytics.ScreenTrackingClickListener
import app.printer.bind.PaymentMethodMatcher
import app.printer4.ClickActionHandler
import app.printer4.ListChangeObserver
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.connection_type_selector.PrinterConnectionSelectionFragment
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import ui.binding.PrinterConnectionSelectorBinding
import ui.decoration.ListItemDecoration
import view2.throttledClicks
import java.util.stream.Collectors

class PrinterConnectionSelectorPresenter(
        fragment: PrinterConnectionSelectionFragment,
        private val state: PrinterConnectionInputs,
        private val analytics: Analytics
) : ScreenPresenter<PrinterConnectionSelectionFragment, PrinterConnectionSelectionViewModel, PrinterConnectionSelectorBinding, PrinterConnectionSelectorView>(fragment) {

    override fun present(
            viewModel: PrinterConnectionSelectionViewModel,
            viewBinding: PrinterConnectionSelectorBinding,
            scope: AutoDisposeScope
    ) {
        viewBinding.backButton.run {
            // Each throttled back click passes through the tracking consumer under this event
            // name; converting with the screen scope ties the subscription's disposal to the
            // screen's lifetime.
            val observable = ObservableMap(throttledClicks(this), ScreenTrackingClickListener.ClickConsumer(
                            this, analytics, "printer_connection_type_selector_back"))
                    .to(scope.observableScope)

            observable.subscribe { state.viewModel.goBack() }
        }

        val recyclerView = viewBinding.recyclerView
        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions, so it
        // can skip a relayout on each update.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ListItemDecoration())
        val clickListener = ScreenTrackingClickListener("select_printer_connection_type", analytics)
        // This one sink instance is handed both to the adapter and to the list change observer
        // below, so both must receive the same object.
        val paymentMethodSink = mz.b_2()
        val paymentMethodSetAdapter = lz.b_2().apply {
            l(0, paymentMethodSink)
            j = ClickActionHandler(this@PrinterConnectionSelectorPresenter, clickListener, viewModel, 1)
        }
        recyclerView.adapter = paymentMethodSetAdapter

        // Filter the connection types supported by the selected printer model
        state.connectionSource
                .findPrinterModel(state.viewModel.printerVendor, state.viewModel.printerModel)
                ?.run {
                    // When no model matches the vendor and model, findPrinterModel yields null,
                    // this block is skipped and no connection options are set.
                    val connectionTypes = supportedConnectionTypes()
                            .stream()
                            .filter(PaymentMethodMatcher(15, state))
                            .collect(Collectors.toList())
                    // This will set the list of connection options
                    val builder = PrinterConnectionViewState.ViewStateBuilder()
                    builder.options.d(connectionTypes)
                    state.viewModel.viewState.k(PrinterConnectionViewState(builder))
                }
        viewModel.viewState.e(scope, ListChangeObserver(paymentMethodSink, 2))
    }
}
