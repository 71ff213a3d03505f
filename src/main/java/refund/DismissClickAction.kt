/*
 * Closes the given dialog on a tap by calling its dismiss method.
 */
package refund

import android.view.View

class DismissClickAction(val dialog: RefundDialog)
  : (View) -> Unit {

  override fun invoke(view: View) {
    dialog.dismiss()
  }
}
