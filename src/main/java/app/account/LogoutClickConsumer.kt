package app.account

import app.developer.DialogActionHandler
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class LogoutClickConsumer(
    private val screen: AccountPresenter,
    private val viewModel: AccountViewModel,
) : Consumer<Unit> {
    /**
     * Logout runs only from the positive button. The cancel button gets a null listener, so the
     * confirmation dialog is the only way to reach the logout handler.
     */
    override fun accept(it: Unit) {
        val builder = DialogBuilder(screen.context)
        builder.setTitle(R.string.text_account_screen_logout)
        builder.setMessage(R.string.text_logout_screen_are_you_sure_you_want_to_logout)
        builder.setNegativeButton(R.string.button_cancel, null)
        builder.setPositiveButton(
            R.string.text_logout_screen_yes_logout,
            DialogActionHandler(2, screen, viewModel),
        )
        builder.show()
    }
}
