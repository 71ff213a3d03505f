/*
 * Forwards a tap to the dialog listener's onDeny, passing the dialog itself.
 */
package refund

import android.view.View

class DenyClickAction(val dialog: RefundDialog)
  : (View) -> Unit {

  override fun invoke(view: View) {
    dialog.listener.onDeny(dialog)
  }
}
