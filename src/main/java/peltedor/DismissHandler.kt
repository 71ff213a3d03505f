/*
 * Routes a dialog's dismissal to one of five targets, chosen by the branch number given at
 * construction. The target is cast to the type that branch expects, so a wrong pairing fails with
 * ClassCastException only when the dialog is dismissed. Any branch value other than 0 to 3 treats
 * the target as a SheetController.
 */
package peltedor

import android.content.DialogInterface
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialogWrapper
import io.reactivex.rxjava3.functions.Action
import kotlinx.coroutines.runBlocking
import popups.PopupController
import screens.DialogHost
import sheets.SheetController

class DismissHandler(val branch: Int, val target: Any) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        val kind = branch
        val value = target
        when (kind) {
            0 -> {
                val onDismiss = value as Action
                // Any throwable from the action is caught and dropped, so a failing callback never
                // escapes the dismiss listener.
                try {
                    onDismiss.run()
                } catch (e: Throwable) {
                }
            }
            1 -> {
                val dialog = value as RefundRejectReasonDialogWrapper
                // runBlocking keeps the dismissing thread waiting until the suspending onDismissed
                // returns.
                runBlocking { dialog.onDismissed() }
            }
            2 -> (value as DialogHost).activeDialog = null
            3 -> {
                val controller = value as PopupController
                controller.callbacks.onDismissed()
            }
            else -> {
                val controller = value as SheetController
                controller.listener.onClosed()
            }
        }
    }
}
