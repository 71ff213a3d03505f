/*
 * Keeps one Android account of the configured type as the app's signed-in user and publishes its
 * state. Calling startListening registers an AccountStateListener with AccountManager and also
 * unlocks currentUser, which reads as null until then. Account changes, including those made here
 * by addAccount, go to the listener, which fetches the server's user record and publishes a
 * CSSAccountState through a StateFlow exposed to Rx callers by observeUserState. refreshToken,
 * addAccount and logout write the refresh token as the account password and the access token under
 * "ACCESS_TOKEN", and remove the account when the server answers 401.
 */
package auth

import app.analytics.Analytics
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.zaldavan.internal.android.auth.CSSAccountException
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.internal.android.network.models.RefreshRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.asObservable
import app.network.UnifiedApiClient
import redaction.Redacted
import timber.log.Timber

public class UserAccountManager(
    private val accountManager: AccountManager,
    private val apiClient: UnifiedApiClient,
    private val resources: Resources,
    private val errorReporter: Analytics?,
    private val accountType: String,
    logoutTasks: Set<@JvmSuppressWildcards @JvmWildcard CompletableProvider>,
    val dispatcher: CoroutineDispatcher,
    externalScope: LifecycleCoroutineScope,
) {
    private val logoutTasks = logoutTasks
    val tokenHelper = LoginAssistant(this, apiClient, resources)
    /**
     * Built in the constructor, so its StateFlow starts collecting in externalScope before
     * startListening is called.
     */
    private val stateListener: AccountStateListener =
        AccountStateListener(accountManager, apiClient, accountType, errorReporter, externalScope)

    // The listener under the name the TGS credentials source (AccountSessionProvider.retry)
    // reads it by.
    internal val accountsListener: AccountStateListener get() = stateListener
    /**
     * Set once by startListening; until then currentUser is null, so refreshToken throws code 5,
     * addAccount always takes the add path, and logout completes at once.
     */
    private val initialized = AtomicBoolean(false)

    public val currentUser: CSSAccount?
        get() = if (!initialized.get()) null else run {
            // Only the first account of the type counts; any others are ignored.
            val array = accountManager.getAccountsByType(accountType)
            if (array.isNotEmpty()) run {
                val account = array[0]
                CSSAccount.fromAccountManager(accountManager, account)
            } else {
                Timber.tag("CSSAccount").d("User account not on device.")
                null
            }
        }

    public fun startListening() {
        // compareAndSet makes sure only the first call registers the listener; later calls only
        // log.
        if (initialized.compareAndSet(false, true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing true asks AccountManager to call the listener straight away with the
                // current accounts, so userState gets a first value without waiting for a change.
                accountManager.addOnAccountsUpdatedListener(
                    stateListener,
                    null,
                    true,
                    arrayOf(accountType),
                )
            } else {
                // Before API 26 the listener cannot be filtered by type, so onAccountsUpdated
                // filters it.
                accountManager.addOnAccountsUpdatedListener(stateListener, null, true)
            }
        } else {
            Timber.tag("CSSAccount").d("CSSAccountManager has already been initialized")
        }
    }

    public suspend fun refreshToken(): CSSAccount {
        val user = this.currentUser
        // Despite its name this holds the stored refresh token, which is what refreshAuth is sent.
        val accessToken = user?.refreshToken
        if (user == null) {
            Timber.tag("CSSAccount").w("No user found.")
            throw CSSAccountException(5, resources)
        } else if (!user.hasRequiredFields || accessToken == null) {
            Timber.tag("CSSAccount").w("No refresh token found.")
            // An account without the fields it needs is removed before throwing code 4.
            accountManager.removeAccountExplicitly(user.androidAccount)
            throw CSSAccountException(4, resources)
        } else {
            try {
                val refreshedToken = apiClient.refreshAuth(RefreshRequest(accessToken))
                val account = user.androidAccount
                Timber.tag("CSSAccount").d("Updating user.")
                accountManager.setPassword(account, refreshedToken.refreshToken)
                accountManager.setAuthToken(
                    account,
                    "ACCESS_TOKEN",
                    refreshedToken.accessToken,
                )
                // Re-read so the caller gets a CSSAccount built from the values just stored.
                val currentUser = this.currentUser
                if (currentUser == null) {
                    Timber.tag("CSSAccount").w("Failed to refresh authentication token.")
                    accountManager.removeAccountExplicitly(user.androidAccount)
                    // This throw is inside the try, so the catch below rewraps it as a
                    // CSSHttpException.
                    throw CSSAccountException(3, resources)
                } else {
                    Timber.tag("CSSAccount").d("Refreshed authentication token.")
                    return currentUser
                }
            } catch (e: CancellationException) {
                // Rethrown first so coroutine cancellation is not wrapped as an HTTP failure
                // below.
                throw e
            } catch (e: Exception) {
                // Every other failure, including the account checks above, surfaces as an HTTP exception.
                val exception = CSSHttpException(e)
                // Only a 401 removes the account; other failures leave it in place.
                if (401 == exception.statusCode) {
                    accountManager.removeAccountExplicitly(user.androidAccount)
                }

                throw exception
            }
        }
    }

    public fun addAccount(
        accountName: String,
        userUuid: String,
        authToken: String,
        refreshToken: String?,
        orgId: String,
    ): Boolean {
        val user = this.currentUser
        // Same user UUID: the existing account is updated in place and the result is always true,
        // even if refreshToken is null.
        return if (user != null && userUuid == user.userUuid) {
            Timber.tag("CSSAccount").d("Updating user.")
            val account = user.androidAccount
            accountManager.setPassword(account, refreshToken)
            accountManager.setAuthToken(account, "ACCESS_TOKEN", authToken)
            accountManager.setUserData(account, "ORG_UUID", orgId)
            true
        } else {
            var isAdded = false
            var passwordAdded = false
            val account = Account(accountName, accountType)
            val userData = Bundle().apply {
                putString("USER_UUID", userUuid)
                putString("ORG_UUID", orgId)
            }
            Timber.tag("CSSAccount").d("Adding user.")

            try {
                // The refresh token becomes the account password, and the UUID and org go in as
                // user data.
                val success = accountManager.addAccountExplicitly(
                    account,
                    refreshToken,
                    userData
                )
                isAdded = success
            } catch (e: SecurityException) {
                Timber.tag("CSSAccount").e(e, "Cannot add account")
            }

            try {
                accountManager.setAuthToken(account, "ACCESS_TOKEN", authToken)
                // The flag tracks the auth-token write, not the password.
                passwordAdded = true
            } catch (e: SecurityException) {
                Timber.tag("CSSAccount").e(e, "Cannot set auth token")
            }

            if (isAdded && passwordAdded) {
                Timber.tag("CSSAccount").d("Successfully Added user!")
                // The account is pushed to the listener by hand so userState updates without
                // waiting for AccountManager's callback. This happens only when both writes
                // succeeded.
                stateListener.onAccountsUpdated(arrayOf(account))
            }

            // The result reflects only addAccountExplicitly; a failed auth-token write still
            // returns true.
            return isAdded
        }
    }

    public fun logout(): Completable {
        val user = this.currentUser
        // With no user there is nothing to remove, and the pre-logout tasks are not run.
        if (user == null) return Completable.complete()
        Timber.tag("CSSAccount").d("Logging user out.")

        // Pre-logout tasks get one second; their failures never block the logout.
        return Completable.merge(logoutTasks.map { it.get() })
            .timeout(1000L, TimeUnit.MILLISECONDS)
            .onErrorResumeNext { error: Throwable ->
                Timber.tag("CSSAccount").e(
                    error, if (error is TimeoutException) {
                        "Time out before all pre-logout tasks completed"
                    } else {
                        "Unknown error while processing pre-logout tasks. Ignored."
                    }
                )
                // Swallowing the error lets andThen go on to remove the account. With an empty
                // task set, merge completes at once.
                Completable.complete()
            }
            .andThen(
                Completable.fromCallable {
                    // Uses the account read when logout was called. The Completable is lazy, so
                    // nothing is removed until it is subscribed.
                    accountManager.removeAccountExplicitly(user.androidAccount)
                }
            )
    }


    /**
     * filterNotNull skips the null that stateIn holds before the first lookup finishes.
     */
    public fun observeUserState(): Observable<CSSAccountState> =
        stateListener.userState.filterNotNull().asObservable()

    internal class AccountStateListener(
        val accountManager: AccountManager,
        private val apiClient: UnifiedApiClient,
        val accountType: String,
        private val errorReporter: Analytics?,
        externalScope: LifecycleCoroutineScope
    ) : OnAccountsUpdateListener {

        // replay 1 keeps the latest account for the flow, and DROP_OLDEST means tryEmit in
        // onAccountsUpdated never fails or suspends.
        private val userEvents = MutableSharedFlow<CSSAccount?>(
            replay = 1,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST
        )

        // Only the latest account change is resolved; a newer one cancels the pending lookup.
        val userState: StateFlow<CSSAccountState?> = userEvents.flatMapLatest { user ->
            flow { emit(attemptUserInfoRetrieval(user)) }

        }.stateIn(externalScope, SharingStarted.Eagerly, null)


        // A null account, meaning none on the device, maps to DISABLED. A failed lookup maps to
        // INVALID on 401, so the session is treated as bad. Any other failure maps to PARTIAL,
        // which keeps the local account but has no server record.
        private suspend fun attemptUserInfoRetrieval(accountUser: CSSAccount?): CSSAccountState? {
            return if (accountUser == null) {
                CSSAccountState(
                    UserState.DISABLED,
                    null,
                    null
                )
            } else {
                try {
                    updateAccountUser(accountUser)
                } catch (e: Exception) {
                    Timber.tag("CSSAccount").e(e, "Failed to retrieve user information.")
                    if (401 == CSSHttpException(e).statusCode) {
                        CSSAccountState(UserState.INVALID, null, null)
                    } else {
                        CSSAccountState(UserState.PARTIAL, accountUser, null)
                    }
                }
            }
        }

        private suspend fun updateAccountUser(user: CSSAccount): CSSAccountState? {
            // A failure here reaches the catch in attemptUserInfoRetrieval.
            val response = apiClient.getCurrentUser()
            val meObject = response.credentials
            // The value is cast to a string map before being handed to the analytics reporter.
            response.regionCode?.let { meject ->
                errorReporter?.setUserProperties(meject as Map<String, String>)
            }
            val userUuid = meObject.secret
            val orgId = meObject.region
            // ORG_UUID is rewritten only when the server UUID matches the local one and the org
            // differs. The new CSSAccount keeps every other field.
            val currentUser = if (user.userUuid == userUuid && user.orgId != orgId) {
                val user = user
                accountManager.setUserData(user.androidAccount, "ORG_UUID", orgId)
                val user1 = user
                CSSAccount(
                    user1.redactedUserUUID,
                    user1.redactedAuthToken,
                    user1.redactedRefreshToken,
                    user1.redactedAndroidAccount,
                    Redacted(orgId)
                )


            } else {
                user
            }
            // FULL always carries the server record alongside the account.
            return CSSAccountState(UserState.FULL, currentUser, meObject)
        }

        override fun onAccountsUpdated(accounts: Array<Account>) {
            // Keeps only the first account of the configured type; if none is left this is null,
            // which later shows up as DISABLED.
            val user = accounts.asSequence()
                .filter { it.type == this.accountType }
                .map { CSSAccount.fromAccountManager(this.accountManager, it) }
                .firstOrNull()
            userEvents.tryEmit(user)


        }
    }
}
