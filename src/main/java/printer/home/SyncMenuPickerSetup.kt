/*
 * Shows the menu sync picker dialog when the state asks for it and none is open, with
 * presenter.viewModelHelper holding the open dialog across emissions. Each platform row (Meituan,
 * Eleme, Qrco) is visible only when that platform's store id is not blank. Each checkbox reports
 * its checked state to the view model as its own event. Confirm dismisses the dialog and sends
 * CheckedChangeUnknown, and any dismissal clears the helper so a later emission can open the
 * picker again.
 */
package printer.home

import android.view.View
import androidx.fragment.app.Fragment
import app.labels.template.LabelEvent
import app.labels.template.PrinterHomeUiState
import kotlinx.coroutines.flow.collectLatest

class SyncMenuPickerSetup(
    private val fragment: Fragment,
    private val presenter: PrinterHomeScreenPresenter,
    private val viewModel: PrinterHomeViewModel
) {

    suspend fun setUp() {
        viewModel.uiState.collectLatest { state: PrinterHomeUiState ->
            if (state.showSyncMenuPickerDialog && presenter.viewModelHelper == null) {
                // The viewModelHelper null check on the line above keeps repeated emissions with
                // showSyncMenuPickerDialog set from stacking dialogs.
                val dialog = SyncMenuPickerDialog(fragment.requireContext())

                // A blank store id, including one made only of whitespace, hides the icon, title,
                // checkbox and divider of that row together, so the row cannot be checked.
                if (state.meituanStoreId.isNotBlank()) {
                    dialog.binding.dialogSyncMenuPickerMeituanIcon.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerMeituanTitle.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerMeituanChb.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerMeituanDivider.visibility = View.VISIBLE
                } else {
                    dialog.binding.dialogSyncMenuPickerMeituanIcon.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerMeituanTitle.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerMeituanChb.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerMeituanDivider.visibility = View.GONE
                }

                // The listener is attached even when the row is hidden; both branches send
                // MeituanCheckedChange with the new checked value.
                dialog.binding.dialogSyncMenuPickerMeituanChb.setOnCheckedChangeListener { compoundButton, checked ->
                    when (checked) {
                        true -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.MeituanCheckedChange(true))
                        false -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.MeituanCheckedChange(false))
                    }
                }
                // Same visibility rule as the Meituan row, keyed on elemeStoreId.
                if (state.elemeStoreId.isNotBlank()) {
                    dialog.binding.dialogSyncMenuPickerElemeIcon.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerElemeTitle.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerElemeChb.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerElemeDivider.visibility = View.VISIBLE
                } else {
                    dialog.binding.dialogSyncMenuPickerElemeIcon.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerElemeTitle.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerElemeChb.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerElemeDivider.visibility = View.GONE
                }

                dialog.binding.dialogSyncMenuPickerElemeChb.setOnCheckedChangeListener { compoundButton, checked ->
                    when (checked) {
                        true -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.ElemeCheckedChange(true))
                        false -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.ElemeCheckedChange(false))
                    }
                }

                // The Qrco row follows the same rule, keyed on qrcoStoreId.
                if (state.qrcoStoreId.isNotBlank()) {
                    dialog.binding.dialogSyncMenuPickerQrcoIcon.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerQrcoTitle.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerQrcoChb.visibility = View.VISIBLE
                    dialog.binding.dialogSyncMenuPickerQrcoDivider.visibility = View.VISIBLE
                } else {
                    dialog.binding.dialogSyncMenuPickerQrcoIcon.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerQrcoTitle.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerQrcoChb.visibility = View.GONE
                    dialog.binding.dialogSyncMenuPickerQrcoDivider.visibility = View.GONE
                }

                dialog.binding.dialogSyncMenuPickerQrcoChb.setOnCheckedChangeListener { compoundButton, checked ->
                    when (checked) {
                        true -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.QrcoCheckedChange(true))
                        false -> viewModel.handleEvent(LabelEvent.CheckedChangeEvent.QrcoCheckedChange(false))
                    }
                }

                // Confirm is the only path in this code that sends CheckedChangeUnknown; it closes
                // the dialog before sending it.
                dialog.binding.dialogSyncMenuPickerConfirm.setOnClickListener {
                    dialog.dismiss()
                    viewModel.handleEvent(LabelEvent.CheckedChangeEvent.CheckedChangeUnknown)
                }
                // Clearing the helper on any dismissal, not only on confirm, lets the next
                // matching emission open a fresh picker.
                dialog.setOnDismissListener { presenter.viewModelHelper = null }
                // Set before show so that emissions arriving while the dialog is open skip the
                // whole block.
                presenter.viewModelHelper = dialog
                dialog.show()
                // CheckedChangeNone is sent once for each picker shown, after the listeners are
                // attached and show has been called.
                viewModel.handleEvent(LabelEvent.CheckedChangeEvent.CheckedChangeNone)
            }
        }
    }
}
