/*
 * Turns the printer home UI state into a stream of customer support requests and reacts to each
 * new one. TabStateFlow maps every state to its navigateToCustomerSupport value, and repeats are
 * dropped before CustomerSupportTabHandler sees them. For a non-null request, the handler sends a
 * TemplateEditDelete event to the view model and logs a click tagged with a page name. It then
 * reads one user state to log the online choice and open the chat.
 */
package printer.home

import com.google.common.collect.ImmutableMap
import androidx.fragment.app.Fragment
import auth.CSSAccountState
import com.zaldavan.internal.android.arch.AutoDisposeScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.labels.template.LabelEvent
import app.labels.template.LabelScreenAction
import app.labels.template.PrinterHomeUiState

/**
 * Collects the customer support request from the UI state and, whenever one is set,
 * clears it through the view model, logs the click and handles the first value
 * of the support source.
 */
class SetUpCustomerSupportCoroutine(
    private val viewModel: PrinterHomeViewModel,
    private val presenter: PrinterHomeScreenPresenter,
    private val fragment: Fragment,
    private val host: AutoDisposeScope
) {
    suspend operator fun invoke() {
        // Because of distinctUntilChanged, the same request twice in a row reaches the handler
        // once; the value must change, for example to null, before it fires again. collectLatest
        // cancels a handler still running when a new value arrives.
        TabStateFlow(viewModel.uiState).distinctUntilChanged().collectLatest(
            CustomerSupportTabHandler(viewModel, presenter,fragment,host)
        )
    }

    /**
     * tabState receives the PrinterHomeViewModel and viewModel the presenter, in the order invoke
     * passes them.
     */
    class CustomerSupportTabHandler(
        private val tabState: PrinterHomeViewModel,
        private val viewModel: PrinterHomeScreenPresenter,
        private val fragment: Fragment,
        private val host: AutoDisposeScope
    ) : suspend (LabelScreenAction?) -> Unit {
        override suspend fun invoke(action: LabelScreenAction?) {
            when (action) {
                // Null means no pending request, so nothing is sent or logged.
                null -> return
                else -> {
                    tabState.handleEvent(LabelEvent.TemplateEditEvent.TemplateEditDelete)
                    // This when is an expression, so each LabelScreenAction case needs its own
                    // branch here; Close gives "PRINTER_TAB" and Back "PRINTER_TAB_ERROR".
                    val pageName = when (action) {
                        LabelScreenAction.LabelScreenClose-> "PRINTER_TAB"
                        LabelScreenAction.LabelScreenBack -> "PRINTER_TAB_ERROR"
                    }
                    val printerSettings = viewModel.printerSettings
                    // Read now, possibly null if the fragment is detached, and used later when the
                    // user state arrives.
                    val context = fragment.context
                    val params = ImmutableMap.of("page_name", pageName)
                    printerSettings.session.logEvent("customer_service_clicked", params)
                    // take(1) ends the subscription after the first user state, so one click logs
                    // one choice.
                    printerSettings.config.observeUserState().take(1).to(
                        host.observableScope<CSSAccountState>()
                    ).subscribe(
                        { accountState ->
                            // The online chat: the choice is tracked even with no signed-in user;
                            // the chat opens only for one.
                            printerSettings.session.logEvent("customer_service_choose", ImmutableMap.of("type", "online"))
                            val user = accountState.user
                            if (user != null) {
                                printerSettings.connection.openChatActivity(context, user, null)
                            }
                        }
                    )
                }
            }
        }
    }

    /** Maps each UI state to its pending customer support request. */
    class TabStateFlow(
        private val flow: StateFlow<PrinterHomeUiState>
    ) : Flow<LabelScreenAction?> {
        override suspend fun collect(collector: FlowCollector<LabelScreenAction?>) {
            // StateFlow never completes, so this suspends until the collecting coroutine is
            // cancelled.
            flow.collect(TabStateFlowCollector(collector))
        }

        private class TabStateFlowCollector(
            private val collector: FlowCollector<LabelScreenAction?>
        ) : FlowCollector<PrinterHomeUiState> {
            override suspend fun emit(value: PrinterHomeUiState) {
                collector.emit(value.navigateToCustomerSupport)
            }
        }
    }
}
