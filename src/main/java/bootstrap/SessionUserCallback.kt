package bootstrap

import auth.AccountStateObserver
import auth.CSSAccountState
import logupload.LogUploaderTimberTree

/**
 * Keeps the log uploader's user id on the signed-in user (StartupTaskRunner kind 1): set on login,
 * cleared when login is required. It is stored as "user_id" in the uploader's preferences, where
 * SessionContext reads it at the next start.
 */
class SessionUserCallback(private val uploader: LogUploaderTimberTree) : AccountStateObserver.Listener {

    override fun onLoggedIn(account: CSSAccountState) {
        account.account?.userUuid?.let(::setUserId)
    }

    override fun onLoginRequired() = setUserId("")

    private fun setUserId(userId: String) {
        uploader.sessionContext.userId = userId
        uploader.sessionContext.preferences.edit().putString("user_id", userId).apply()
    }
}
