/*
 * Forwards a button tap to the fragment's listener, mapping index 0 to the positive button and any
 * other index to negative.
 */
package app.permission

import android.content.DialogInterface
import android.view.View

class DialogButtonListener(val dialog: PermissionDialogFragment, val buttonIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = when (buttonIndex) {
        0 -> dialog.listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        else -> dialog.listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
    }
}
