/*
 * Handles the confirm tap on a copy-count bottom sheet. It closes the sheet and reads the picker
 * value, and acts only when that value counts as a change. It then shows a progress overlay, runs
 * a copy-count update for the current queue through the workflow's queue repository, binds the
 * result to the given scope and records a tracking event.
 */
package printer.details

import android.view.View
import android.widget.NumberPicker
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import binding.DialogUpdatePrintCopyCountBinding
import printerbindings.PrinterDetailsScreenBinding
import app.print.workflow.UpdatePrintCopyCountRequest
import workflow.AbstractWorkflowRequest

class CopyCountClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val binding: DialogUpdatePrintCopyCountBinding,
    private val currentCopyCount: Int?,
    private val host: HomePresenter,
    private val viewBinding: PrinterDetailsScreenBinding,
    private val lifecycleOwner: AutoDisposeScope
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Dismissed first, so the sheet closes even when nothing changes.
        bottomSheetDialog.dismiss()
        val newCount = binding.numberPicker.value
        // With no known count, any picker value counts as a change.
        if (currentCopyCount == null || currentCopyCount != newCount) {
            host.progressOverlay
                .show(viewBinding.root, lifecycleOwner, R.string.generic_workflow_running)
            val workflowState = host.workflowState
            val printerRequest = workflowState.printerRequest
            workflowState.queueRepo.execute(
                AbstractWorkflowRequest.of(
                    UpdatePrintCopyCountRequest(UpdatePrintCopyCountRequest.Builder().apply {
                        printCount = newCount
                        queueId = printerRequest.queueId })
                )
            )
                .let { lifecycleOwner.singleScope<result.Result<*>>().apply(it as io.reactivex.rxjava3.core.Single<result.Result<*>>) }
                .subscribe(PrinterWorkflowConsumer(printerRequest, 4))

            // Logged without waiting for the request's result, so it records the attempt rather
            // than the outcome.
            host.tracker.track("printer_update_count", mapOf("type" to newCount.toString()))
        }
    }
}
