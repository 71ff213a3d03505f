/*
 * Gathers many small click handlers into one View.OnClickListener. Each instance carries an
 * integer id and a target object, and onClick casts the target to the type that id expects before
 * acting on it. Most branches navigate back, dismiss a dialog, or hand a navigation request to the
 * target's navController. Others reload a web view, clear a field or toggle password masking. The
 * id and target must be created as a matching pair, because a mismatched target fails with a
 * ClassCastException only when the view is clicked.
 */
package app.facilities

import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.batchcomplete.BatchCompleteSettingsDialog
import app.dialog2.OneClickPairingFailPresenter
import app.feature.dispatch.TemplateSelectionPresenter
import app.form.ClearableField
import app.form.FieldController
import app.form.PasswordField
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.order.StoreLinkItem
import app.printer.addsuccess.PrinterAddSuccessPresenter
import app.printer.guide.PrinterGuidePresenter
import app.printer.ui3.ScheduleTimeDialog
import app.ui.binding2.JsBridgedWebViewBinding
import app.ui.order.ActionsInitCollector
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.OrderDetailsHeaderView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanPresenter
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuPresenter
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioScreenPresenter
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedPresenter
import com.valrerio.otter_merchant.R
import error.RalteDexPresenter
import ordermanager.popup.PopupInstructionDialog
import peltedor.PelteDorPresenter2
import peltedor.view.PelteDorClickTask
import printer.home.SyncMenuPickerDialog
import printer.wifi.pairing.RalteDexCheckingPresenter

/** Routes a click to one of several targets, chosen by [id]. */
class ClickDispatcher(@JvmField val id: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val id = this.id
        val target = target
        // Ids 0 to 26 each have a branch except 23. Id 23 and any value outside that range fall to
        // the else branch.
        when (id) {
            0 -> {
                val presenter = target as SelbeLioPresenter
                presenter.navigator.dispatchBack()
            }
            1 -> {
                val headerView = target as OrderDetailsHeaderView
                val navigator = headerView.navigator
                // The navigator on this view may be null; in that case the click does nothing.
                navigator?.dispatchBack()
            }
            2 -> {
                val presenter = target as PelteDorPresenter2
                val action = i5.a_2(R.id.action_pelteDorFragment_to_pelteDorSelectionFragment)
                presenter.navigator.navController.r(action)
            }
            3 -> {
                val feedsView = target as PelteDorView
                z60.f_2.r(PelteDorClickTask(feedsView, null))
            }
            4 -> {
                val item = target as StoreLinkItem
                item.clickListener.onItemClicked(item)
            }
            5 -> {
                val dialog = target as PopupInstructionDialog
                // The confirm callback runs before dismiss, so it runs while the dialog is still
                // showing.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            6 -> {
                val dialog = target as BatchCompleteSettingsDialog
                dialog.dismiss()
            }
            7 -> {
                val dialog = target as ScheduleTimeDialog
                dialog.dismiss()
            }
            8 -> {
                val snackbar = (target as RalteDexPresenter).snackbar
                snackbar?.b(3)
            }
            9 -> {
                val presenter = target as PrinterQRScanPresenter
                presenter.navigator.dispatchBack()
            }
            10 -> (target as OneClickPairingFailPresenter).navigator.dispatchBack()
            11 -> (target as PrinterAddSuccessPresenter).navigator.dispatchBack()
            12 -> {
                val snackbar = (target as RalteDexCheckingPresenter).snackbar
                snackbar?.b(3)
            }
            13 -> (target as TemplateSelectionPresenter).navigator.dispatchBack()
            14 -> (target as PrinterGuidePresenter).navigator.dispatchBack()
            15 -> {
                val dialog = target as SyncMenuPickerDialog
                // The result consumer gets Unit before the dialog is dismissed, matching the
                // confirm order used for the popup dialog.
                dialog.resultConsumer.accept(Unit)
                dialog.dismiss()
            }
            16 -> {
                val presenter = target as SyncMenuPresenter
                presenter.navigator.dispatchBack()
            }
            17 -> (target as SelbeLioScreenPresenter).navigator.dispatchBack()
            18 -> {
                val presenter = target as JsBridgedWebViewPresenter
                val deeplinkUri = "otter://checkconnectivity"
                val uri = Uri.parse(deeplinkUri)
                // The request carries only the URI, with a null action and MIME type, so a
                // destination can match on its deep link URI alone.
                val request = androidx.navigation.NavDeepLinkRequest(uri, null, null)
                presenter.navigator.navController.o(request)
            }
            19 -> {
                val viewBinding = target as JsBridgedWebViewBinding
                // The error view is hidden before the reload so the web view shows again while it
                // loads.
                viewBinding.errorView.visibility = View.GONE
                viewBinding.webView.reload()
            }
            20 -> {
                val presenter = target as EntranceSelectionPresenter
                val action = i5.a_2(R.id.action_entranceSelectionFragment_to_phoneNumberInputFragment)
                presenter.navigator.navController.r(action)
            }
            21 -> {
                val presenter = target as OnboardSucceedPresenter
                val action = i5.a_2(R.id.action_printers_v2)
                presenter.navigator.navController.r(action)
            }
            // The clicked view is forwarded unchanged, so that listener sees the real source of
            // the click.
            22 -> (target as ActionsInitCollector).clickListener.onClick(view)
            24 -> {
                val field = target as ClearableField
                val editText = field.editText
                // A field without an EditText ignores the click and is not reported as changed.
                if (editText != null) {
                    editText.text?.clear()
                    field.onFieldChanged()
                }
            }
            25 -> (target as FieldController).submit()
            26 -> {
                val field = target as PasswordField
                val textView = field.textView
                if (textView != null) {
                    // The cursor end is saved before the toggle and restored after it. For
                    // example, with the cursor at 5, it is put back at 5 once masking changes.
                    val selectionEnd = textView.selectionEnd
                    val current = field.textView
                    // Only masked text becomes plain. No transformation or any other
                    // transformation becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        field.textView.transformationMethod = null
                    } else {
                        field.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        field.textView.setSelection(selectionEnd)
                    }
                    field.onFieldChanged()
                }
            }
            else -> (target as b70.s_2<Unit>).h(Unit)
        }
    }
}
