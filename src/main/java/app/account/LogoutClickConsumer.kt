package app.account

import android.content.DialogInterface
import app.inject.NavDirections
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import sdk.init.ChatSdk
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
            // The R8-merged DialogActionHandler's log-out branch (type 2), inlined: the chat
            // session is stopped, the log-out tracked, the user signed out and the app sent back
            // to the splash screen (navigation is not chained to the sign-out).
            DialogInterface.OnClickListener { _, _ ->
                ChatSdk.stopSession(screen.context)
                screen.analyticsTracker.trackEventWithProperties("log_out", mapOf("page_name" to "ME_TAB"))
                AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(viewModel))
                    .apply(viewModel.cssAccountManager.logout()).subscribe()
                screen.navigator.router.navigate(NavDirections.actionSplash())
            },
        )
        builder.show()
    }
}
