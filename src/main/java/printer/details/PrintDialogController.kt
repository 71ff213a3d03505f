/*
 * Handles taps and value changes from the printer details screen by turning each into a view-model
 * event, a field change, a workflow launch or a bottom-sheet dialog. The copy-count and volume
 * dialogs are built the same way: inflate a binding, put it in a BottomSheetDialog, seed the
 * control with the current value, then give the confirm button a listener holding the dialog,
 * binding, host and scope. The schedule-time dialog instead sends its minutes stream through the
 * auto-dispose scope to a consumer. Each dialog is shown only after its listener or subscription
 * is attached.
 */
package printer.details

import android.view.LayoutInflater
import androidx.appcompat.widget.k1_2
import binding.DialogUpdatePrintCopyCountBinding
import binding.DialogUpdatePrintVolumeBinding
import ui.binding.ProgressBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import app.labels.template.LabelEvent
import ads.PrinterBindClickListener
import printer.details.PrintSetupViewModel.PrinterState
import printerdetails.PrinterDetailsView.PrinterDetailsListener
import app.printer.state.ValuePair
import app.printer.ui3.ScheduleTimeDialog

class PrintDialogController(
  private val hostActivity: HomePresenter,
  private val scopeProvider: AutoDisposeScope,
  private val viewBinding: ProgressBinding,
  private val printerState: PrinterState,
  private val printerIds: Array<String>,
  private val facility: Facility?,
  private val viewModel: PrintSetupViewModel
) : PrinterDetailsListener {

  override fun onLabelClicked() {
    // Clicking the label only clears the segment-print flag on the setup view model; no event is
    // sent.
    viewModel.printSegment = false
  }

  override fun onActivationClicked() {
    hostActivity
        .viewModel
        .handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionInit)
  }

  override fun onAnticipationMinutesChanged(minutes: Int) {
    val ctx = hostActivity.context
    val binder =
        DialogUpdatePrintCopyCountBinding.inflate(
            LayoutInflater.from(ctx), viewBinding.root, false)
    val dialog = BottomSheetDialog(ctx)
    dialog.setContentView(binder.root)
    val resources = ctx.resources
    // Max and min are set before the value, so a NumberPicker clamps the passed minutes into that
    // range; for example, a value above the max shows as the max.
    binder.numberPicker.maxValue = resources.getInteger(R.integer.printer_print_copy_count_max)
    binder.numberPicker.minValue = resources.getInteger(R.integer.printer_print_copy_count_min)
    binder.numberPicker.value = minutes
    // The listener receives the dialog and binding along with the value the picker opened with.
    binder.primaryButton.setOnClickListener(
        CopyCountClickListener(
            dialog = dialog,
            viewDataBinding = binder,
            latestAnticipationMinutes = minutes,
            hostActivity = hostActivity,
            viewBinding = viewBinding,
            scopeProvider = scopeProvider))
    dialog.show()
  }

  override fun onCopiesChanged(copies: Int) {
    // With no facility, no dialog opens, because the consumer needs a non-null facility and the
    // private val lets Kotlin smart-cast it here.
    if (this.facility == null) {
      return
    }
    val dialog = ScheduleTimeDialog(hostActivity.context, copies, viewBinding.root)
    val result = k1_2.b(dialog.minutesSubject, dialog.minutesSubject)
    // Subscribing through the scope provider's observable scope ties the consumer's lifetime to
    // that scope.
    scopeProvider
        .observableScope()
        .c(result)
        .subscribe(
            ActivationAnticipationConsumer(
                latestCopyCount = copies,
                scopeProvider = scopeProvider,
                facility = this.facility,
                viewBinding = viewBinding,
                hostActivity = hostActivity,
                printerState = printerState))
    dialog.show()
  }

  override fun onPrinterItemsClicked() {
    hostActivity
        .viewModel
        .handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionCancel)
  }

  override fun onTemplateClicked() {
    hostActivity
        .viewModel
        .handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionClick(false))
  }

  override fun onTemplateSelected(templateValuePair: ValuePair<*, *>) {
    // Any exception while opening the workflow becomes an error snackbar on this view instead of
    // propagating.
    try {
      HomePresenter.openPrinterWorkflow(hostActivity, templateValuePair, printerState, printerIds)
    } catch (e: Exception) {
      hostActivity.showErrorSnackbar(viewBinding.root)
    }
  }

  override fun onVolumeChanged(percent: Int) {
    val ctx = hostActivity.context
    val binder =
        DialogUpdatePrintVolumeBinding.inflate(LayoutInflater.from(ctx), viewBinding.root, false)
    val dialog = BottomSheetDialog(ctx)
    dialog.setContentView(binder.root)
    // The slider works in floats, so the integer percent is converted before being set.
    binder.volumeSlider.value = percent.toFloat()
    // The label shows the whole-number volume, so 50 shows as "50%".
    binder.volumeSlider.setLabelFormatter { i: Float -> HomePresenter.formatVolume(i.toInt()) }
    binder.primaryButton.setOnClickListener(
        PrinterBindClickListener(
            dialog = dialog,
            viewDataBinding = binder,
            latestVolume = percent,
            hostActivity = hostActivity,
            viewBinding = viewBinding,
            scopeProvider = scopeProvider))
    dialog.show()
  }
}
