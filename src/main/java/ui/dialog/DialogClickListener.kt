package ui.dialog

import android.view.View

class DialogClickListener(
    val owner: OfoAuthDialog,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 handles the negative button, any other index the positive one
        when(index) {
            // In both branches the listener is notified before the dialog is dismissed.
            0 -> {
                owner.listener.onNegative(owner)
                owner.dismiss()
            }
            else -> {
                owner.listener.onPositive(owner)
                owner.dismiss()
            }
        }
    }
}
