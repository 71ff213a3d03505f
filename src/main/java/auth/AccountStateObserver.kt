/*
 * Turns the account manager's user-state stream into listener callbacks. One branch flags when a
 * present user has just disappeared. combineLatest pairs that flag with each raw state, and the
 * status ordinal picks the callback.
 */
package auth

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class AccountStateObserver(private val accountManager: UserAccountManager) {

    fun observe(listener: Listener) {
        // Example: the user goes from present to absent, giving booleans true then false. With the
        // leading false, the pairs are [false,true] and then [true,false], so the flag becomes
        // true only on the second pair.
        Observable.combineLatest(
            accountManager.observeUserState().map(UserMapper()).distinctUntilChanged().map(PresentFilter()).startWithItem(false).buffer(2, 1).map(ReadyStateMapper()),
            accountManager.observeUserState(),
            BiFunction<Boolean, CSSAccountState, Unit> { isLibraryReady, accountState ->
                // Ordinal of the status value.
                when (UserState.ordinal(accountState.status)) {
                    0, 2 -> {
                        if (isLibraryReady) listener.onLoginRequired() else listener.onAccountUnavailable()
                    }
                    4 -> listener.onLoggedIn(accountState)
                }
            }
        ).subscribe()
    }

    interface Listener {
        fun onLoggedIn(account: CSSAccountState) {}

        fun onLoginRequired() {}

        fun onAccountUnavailable() {}
    }
}
