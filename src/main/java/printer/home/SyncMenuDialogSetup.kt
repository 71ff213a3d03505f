/*
 * Keeps one SyncDialog in step with the state's showSyncMenuDialog flag, using presenter.dataCache
 * as the handle shared between emissions. When the flag is set and no dialog is held, it builds a
 * dialog, logs popup_displayed and shows it. When the flag is clear and a dialog is held, it logs
 * menu_synced with the platforms needing sync, dismisses the dialog and drops the handle. The
 * dialog's dismiss listener sends the start and save events.
 */
package printer.home

import androidx.fragment.app.Fragment
import app.labels.template.LabelEvent
import app.labels.template.PrinterHomeUiState
import kotlinx.coroutines.flow.collectLatest
import ui.dialog.SyncDialog

class SyncMenuDialogSetup(
    private val fragment: Fragment,
    private val presenter: PrinterHomeScreenPresenter,
    private val viewModel: PrinterHomeViewModel
) {

    suspend fun setUp() {
        viewModel.uiState.collectLatest { state: PrinterHomeUiState ->
            if (state.showSyncMenuDialog) {
                // The null check stops later emissions that still have the flag set from opening a
                // second dialog.
                if (presenter.dataCache === null) {
                    val dialog = SyncDialog(fragment.requireContext())
                    dialog.setOnDismissListener {
                        viewModel.handleEvent(LabelEvent.LabelEventStart)
                        viewModel.handleEvent(LabelEvent.MenuEvent.MenuEventSave)
                    }
                    presenter.dataCache = dialog
                    // Reads the flow's current value rather than the collected state; auto true
                    // reports Onboarding, otherwise IAU.
                    val source = if (viewModel.uiState.value.auto) "Onboarding" else "IAU"
                    presenter.analyticsHolder.logEvent(
                        "popup_displayed",
                        mapOf(
                            "page_name" to "PRINTER_TAB",
                            "entrance_type" to source,
                            "printer_type" to "LABEL_PRINTER",
                            "feature" to "LABEL_PRINTER_MENU_SYNC",
                        )
                    )
                    dialog.show()
                }
            } else if (presenter.dataCache !== null) {
                val source = if (viewModel.uiState.value.auto) "Onboarding" else "IAU"
                // Synced platforms are reported as one concatenated string
                val ofoTypes = StringBuilder()
                // Names are appended with no separator, so Meituan and Eleme both needing sync
                // gives MEITUANELEME.
                if (state.meituanMenuSyncNeeded) {
                    ofoTypes.append("MEITUAN")
                }
                if (state.elemeMenuSyncNeeded) {
                    ofoTypes.append("ELEME")
                }
                if (state.qrcoMenuSyncNeeded) {
                    ofoTypes.append("QRCO")
                }
                presenter.analyticsHolder.logEvent(
                    "menu_synced",
                    mapOf(
                        "page_name" to "PRINTER_TAB",
                        "entrance_type" to source,
                        "result" to "success",
                        "printer_type" to "LABEL_PRINTER",
                        "feature" to "LABEL_PRINTER_MENU_SYNC",
                        "ofo" to ofoTypes.toString()
                    )
                )
                presenter.dataCache?.dismiss()
                // The handle is cleared after dismiss so that a later emission with the flag set
                // can open a new dialog.
                presenter.dataCache = null
            }
        }
    }
}
