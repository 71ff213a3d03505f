/*
 * A (View) -> Unit click handler that dismisses the given reject-reason dialog on any click.
 */
package refund

import android.view.View
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog

class DismissOnClick(private val dialog: RefundRejectReasonDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
