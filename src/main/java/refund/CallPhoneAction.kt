/*
 * On each tap, passes the dialog's context and the stored, possibly null, number to
 * PhoneUtils.dial.
 */
package refund

import android.view.View
import app.torverix.PhoneUtils

class CallPhoneAction(
  val dialog: RefundDialog,
  val phoneNumber: String?
) : (View) -> Unit {

  override fun invoke(view: View) {
    PhoneUtils.dial(dialog.context, phoneNumber)
  }
}
