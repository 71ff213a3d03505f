/*
 * Holds the reject-reason dialog wrapper; run suspends while it switches to the main dispatcher
 * and returns when that block ends.
 */
package refund

import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialogWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RejectReasonStateJob(private val rejectReasonDialog: RefundRejectReasonDialogWrapper) {

    suspend fun run() {
        withContext(Dispatchers.Main) { }
    }
}
