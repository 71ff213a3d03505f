/*
 * Exposes the signed-in user's account through TgsClient: current() reads its name once, observe()
 * turns each user-state update into a session, and retry() re-feeds accounts to the store's
 * listener to restart sign-in.
 */
package app.gateway

import android.accounts.Account
import app.collections.TgsClient
import auth.UserAccountManager
import auth.CSSAccountState as CssAccountState
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import timber.log.Timber

class AccountSessionProvider(val accountStore: UserAccountManager) : TgsClient {
  /**
   * Returns an empty string rather than null when no user is signed in.
   */
  override fun current(): String {
    val user = accountStore.currentUser
    return if (user != null) user.accountName else ""
  }

  override fun observe(): ObservableMap<CssAccountState, AccountSession?> {
    return ObservableMap(accountStore.observeUserState()) { state: CssAccountState ->
      state.account?.androidAccount?.let(::AccountSession)
    }
  }

  /**
   * Prefers the account already held in the listener's state, and only when that is missing
   * queries the account manager for every account of the listener's type; if none exist it logs
   * and returns without notifying the listener.
   */
  override fun retry() {
    val accountsListener = accountStore.accountsListener
    val accountState = accountsListener.userState.value
    val maybeAccount = accountState?.account?.androidAccount
    val accounts: Array<Account>
    if (maybeAccount == null) {
      Timber.tag("CSSAccount").i("No account to retry, retrieving from account manager...")
      accounts = accountsListener.accountManager.getAccountsByType(accountsListener.accountType)
      if (accounts.isEmpty()) {
        Timber.tag("CSSAccount").d("No account found to retry sign in")
        return
      }
    } else {
      accounts = arrayOf(maybeAccount)
    }
    accountsListener.onAccountsUpdated(accounts)
  }
}
