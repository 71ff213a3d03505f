package printer.details

import android.view.View
import com.zaldavan.internal.android.network.models.print.UpdatePrinterVolumeRequest
import binding.DialogUpdatePrintVolumeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import io.reactivex.rxjava3.core.Single
import printerbindings.PrinterDetailsScreenBinding
import result.Result
import workflow.CompletableWorkflowRequestBase

/**
 * Confirms a new volume from the volume sheet's slider (PrintDialogController.onVolumeChanged sets
 * it, as its sibling CopyCountClickListener confirms the copy count): the printer's queue is set to
 * it and PrinterVolumeUpdateConsumer shows the outcome.
 */
class PrinterVolumeClickListener(
    private val dialog: BottomSheetDialog,
    private val viewDataBinding: DialogUpdatePrintVolumeBinding,
    private val latestVolume: Int,
    private val hostActivity: HomePresenter,
    private val viewBinding: PrinterDetailsScreenBinding,
    private val scopeProvider: AutoDisposeScope,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The slider's value is truncated; an unchanged volume sends nothing.
        val volume = viewDataBinding.volumeSlider.value.toInt()
        if (volume != latestVolume) {
            hostActivity.progressOverlay.show(viewBinding.root, scopeProvider, R.string.generic_workflow_running)
            val request = UpdatePrinterVolumeRequest.UpdatePrinterVolumeRequestBuilder().apply {
                queueId = hostActivity.workflowState.printerRequest.queueId; this.volume = volume; initBits = 0
            }.build()
            val result = hostActivity.workflowState.printerRepo.execute(CompletableWorkflowRequestBase.of(request))
            scopeProvider.singleScope<Result<*>>().apply(result as Single<Result<*>>)
                .subscribe(PrinterVolumeUpdateConsumer(hostActivity, viewBinding))
        }
    }
}
