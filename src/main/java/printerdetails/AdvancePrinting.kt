package printerdetails

import app.connectivity.GetFacilityRxLambda
import app.print.workflow.UpdateActivationAnticipationMinutesRequest
import app.printer.ui3.ScheduleTimeDialog
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import printer.details.ActivationAnticipationUpdateConsumer
import printer.details.HomePresenter
import printer.details.PrintSetupViewModel
import printer.details.PrinterWorkflowConsumer
import printerbindings.PrinterDetailsScreenBinding
import result.Result
import timber.log.Timber
import workflow.WorkflowRequest
import workflow.AbstractWorkflowRequest

/**
 * Advance printing on the printer details' basic page, as the details' page binds its row
 * (printer.details z0_2), PrintDialogController opens its sheet and ActivationAnticipationUpdateConsumer
 * reports the outcome (handed to it here): the configurations of the printer's facility's stores are read
 * (FetchConnectionSettingsOrderSourceWorkflow, kept as PrinterWorkflowConsumer's kind 0 keeps them),
 * the row shows the first one's print-before-delivery time in minutes, and the minutes picked in the
 * ScheduleTimeDialog are written into every store (ActivationAnticipationWorkflow), which answers the
 * stores' configurations read again.
 */
class AdvancePrinting(
    private val presenter: HomePresenter,
    private val viewModel: PrintSetupViewModel,
    private val screen: PrinterDetailsScreenBinding,
    private val scope: AutoDisposeScope,
) {
    fun present() {
        val facilityId = viewModel.printerId ?: return
        // The facility's stores, as the facilities repository finds it among those it keeps (read before, by the
        // printer home); a facility it doesn't keep has no stores here, and the row stays hidden.
        val storeIds = rxSingle { GetFacilityRxLambda(presenter.facilities, facilityId)() }.map { facility ->
            facility.map { it.storesList.map { store -> store.storeId } }.orElse(emptyList())
        }
        val configurations = storeIds.flatMap { ids ->
            presenter.workflowState.testPrintRepo.execute(AbstractWorkflowRequest.of(ids) as WorkflowRequest<List<String>>) as Single<Result<Map<String, StoreConfiguration>>>
        }
        scope.singleScope<Result<Map<String, StoreConfiguration>>>().apply(configurations.observeOn(AndroidSchedulers.mainThread()))
            .subscribe(::show) { Timber.tag("PrinterDetailsPresenter").e(it) }
        presenter.pages.onAdvanceMinutesClicked = { minutes ->
            val dialog = ScheduleTimeDialog(screen.root.context, minutes, screen.root)
            scope.observableScope<Int>().apply(dialog.minutesSubject.hide()).subscribe { picked -> update(minutes, picked) }
            dialog.show()
        }
    }

    /** The stores' configurations kept with the printer, and the first one's time on the row (whole minutes). */
    private fun show(result: Result<Map<String, StoreConfiguration>>) {
        PrinterWorkflowConsumer(viewModel, 0).accept(result)
        presenter.pages.advanceMinutes = result.value?.values?.firstOrNull()
            ?.orderReadySignalConfig?.printBeforeDeliverInSecond()?.div(60)
    }

    private fun update(minutes: Int, picked: Int) {
        // Picking the time in effect sends nothing.
        val stores = viewModel.stateLiveData.value?.getPrinter()?.printerState?.getPrinterSettings() as Map<String, StoreConfiguration>?
        if (picked == minutes || stores.isNullOrEmpty()) return
        presenter.progressOverlay.show(screen.root, scope, R.string.generic_workflow_running)
        val request = UpdateActivationAnticipationMinutesRequest(UpdateActivationAnticipationMinutesRequest.Builder().apply {
            activationAnticipationMinutes = picked
            storeConfigMap.putAll(stores)
            initBits = 0L
        })
        // Its value is the stores' configurations read again, itself a workflow's result.
        val updated = presenter.workflowState.settingsRepo.execute(AbstractWorkflowRequest.of(request)) as Single<Result<Result<Map<String, StoreConfiguration>>>>
        // A success shows the stores read again on the row; the outcome (overlay, message) is ActivationAnticipationUpdateConsumer's.
        val shown = updated.observeOn(AndroidSchedulers.mainThread()).doOnSuccess { result -> result.value()?.takeIf { result.isSuccess }?.let(::show) }
        scope.singleScope<Result<Result<Map<String, StoreConfiguration>>>>().apply(shown)
            .subscribe(ActivationAnticipationUpdateConsumer(presenter, screen))
    }
}
