package printer.details

import android.view.View
import android.widget.NumberPicker
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import app.ui.binding2.OrderFeedFooterBinding
import ui.binding.ProgressBinding
import app.print.workflow.UpdatePrintCopyCountRequest
import workflow.WorkflowRequests

/**
 * Handles confirming a new copy count from the bottom sheet's number picker.
 */
class CopyCountClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val binding: OrderFeedFooterBinding,
    private val currentCopyCount: Int?,
    private val host: HomePresenter,
    private val viewBinding: ProgressBinding,
    private val lifecycleOwner: AutoDisposeScope
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The sheet is dismissed on every click, even when no update follows.
        bottomSheetDialog.dismiss()
        val newCount = (binding.contentView as NumberPicker).value
        // An unknown current count always sends the update. A known, unchanged count skips both
        // the request and the analytics event.
        if (currentCopyCount == null || currentCopyCount != newCount) {
            host.progressOverlay
                .show(viewBinding.root, lifecycleOwner, R.string.generic_workflow_running)
            val workflowState = host.workflowState
            val printerRequest = workflowState.printerRequest
            workflowState.queueRepo.execute(
                WorkflowRequests.of(
                    UpdatePrintCopyCountRequest.Builder()
                        .printCount(newCount)
                        .queueId(printerRequest.queueId)
                        .build()
                )
            )
                .to(lifecycleOwner.autoDisposable())
                .subscribe(PrinterWorkflowConsumer(printerRequest, 4))

            // Logged right after subscribing, regardless of the request's outcome.
            host.session.logEvent("printer_update_count", mapOf("type" to newCount.toString()))
        }
    }
}
