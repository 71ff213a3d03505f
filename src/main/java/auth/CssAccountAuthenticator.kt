package auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.network.UnifiedApiClient
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.internal.android.network.models.RefreshRequest
import com.valrerio.otter_merchant.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * [AbstractAccountAuthenticator] for CSS accounts.
 *
 * The access token is stored as the AccountManager auth token and the refresh token as the
 * account password. When the stored access token can no longer be validated, the refresh
 * token is exchanged for new tokens before any error is reported.
 */
internal class CssAccountAuthenticator(
    private val context: Context,
    private val lifecycle: Lifecycle,
    apiClient: UnifiedApiClient,
) : AbstractAccountAuthenticator(context) {

    private val apiClient: UnifiedApiClient = apiClient
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Resolved once at construction; addAccount and createLoginIntentBundle report a developer
     * error when this is null.
     */
    private val authenticatorActivity: Class<Activity>? = findAuthenticatorActivity()

    /**
     * The unchecked cast below is preceded by an isAssignableFrom check against Activity, so only
     * Activity subclasses are returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun findAuthenticatorActivity(): Class<Activity>? {
        try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // No meta-data at all returns null straight away, without the warning logged below.
            val metaData = info.metaData ?: return null
            // The meta-data value must be a fully qualified class name; a missing, non-Activity or
            // unloadable class yields null.
            val name = metaData.getString("com.zaldavan.internal.android.auth.AUTH_ACTIVITY")
            if (name != null) {
                val candidate = Class.forName(name)
                if (Activity::class.java.isAssignableFrom(candidate)) {
                    Timber.tag("CSSAccount").d("Found Authenticator Activity: %s", name)
                    return candidate as Class<Activity>
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("CSSAccount").e(e)
        } catch (e: ClassNotFoundException) {
            Timber.tag("CSSAccount").e(e)
        }
        Timber.tag("CSSAccount").w("No valid authenticator activity found!")
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        throw UnsupportedOperationException("Authenticator does not support property editing.")
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String,
        requiredFeatures: Array<out String>,
        options: Bundle,
    ): Bundle {
        val am = AccountManager.get(context)
        val bundle = Bundle()

        // Enforce single-account constraint
        if (am.getAccountsByType(accountType).isNotEmpty()) {
            bundle.putString(
                AccountManager.KEY_ERROR_MESSAGE,
                context.getString(R.string.css_authenticator_error_max_accounts),
            )
            return bundle
        }

        val activityClass = authenticatorActivity
        if (activityClass == null) {
            bundle.putString(
                AccountManager.KEY_ERROR_MESSAGE,
                context.getString(R.string.css_authenticator_developer_error),
            )
            return bundle
        }

        bundle.putParcelable(
            AccountManager.KEY_INTENT,
            Intent(context, activityClass).apply {
                // Passing the response lets the launched activity deliver the final result back to
                // AccountManager.
                putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                putExtra("AUTH_TOKEN_TYPE", authTokenType)
                putExtra("IS_NEW_ACCOUNT", true)
            },
        )
        return bundle
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle,
    ): Bundle {
        throw UnsupportedOperationException("Authenticator does not support credential confirmation.")
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle,
    ): Bundle? {
        Timber.tag("CSSAccount").d("Fetching Authentication Token")
        val result = Bundle()

        if ("ACCESS_TOKEN" != authTokenType) {
            result.putString(
                AccountManager.KEY_ERROR_MESSAGE,
                context.getString(
                    R.string.css_authenticator_error_token_not_supported,
                    authTokenType,
                ),
            )
            return result
        }

        // Validation and refresh do network calls, so they run on the IO dispatcher and answer
        // through the response later.
        lifecycle.coroutineScope.launch(dispatcher) {
            validateToken(response, account, authTokenType)
        }

        // Returning null tells AccountManager the result will arrive asynchronously through the
        // response.
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        return context.resources.getString(R.string.css_account_auth_token_label)
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle,
    ): Bundle {
        throw UnsupportedOperationException("Authenticator does not support credential editing.")
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>,
    ): Bundle {
        val result = Bundle()
        // Every feature query is answered with false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

    // ---- Token lifecycle ----------------------------------------------------------------------

    /**
     * Drives the token lifecycle for an account:
     *
     * 1. If no local auth token exists → return a login intent.
     * 2. Validate the current token with the server. On success return the existing token.
     * 3. On any validation failure → attempt a **silent refresh** via the stored refresh token.
     * 4. If refresh succeeds → store new tokens and return them.
     * 5. If refresh fails with HTTP 401 → remove the account and return a login intent;
     *    other failures are reported as errors.
     */
    private suspend fun validateToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
    ) {
        val am = AccountManager.get(context)
        // Reads only the locally cached token; the server check follows.
        val currentToken = am.peekAuthToken(account, authTokenType)

        // 1. No token at all — prompt the user to log in.
        if (currentToken == null) {
            response.onResult(createLoginIntentBundle(response, account, authTokenType))
            return
        }

        // 2. Validate the existing token against the server.
        runSuspendCatching { apiClient.getCurrentUser() }
            .mapSuspendCatching {
                Bundle().apply {
                    putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                    putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                    putString(AccountManager.KEY_AUTHTOKEN, currentToken)
                }
            }
            .recoverCatching {
                // 3. Validation failed — try to refresh before giving up.
                refreshAuthToken(am, response, account, authTokenType)
            }
            .onSuccess { response.onResult(it) }
            .onFailure { error ->
                Timber.tag("CSSAccount").e(error)
                // Both a validation failure and a refresh failure end here, since refresh
                // exceptions propagate out of recoverCatching.
                val statusCode = CSSHttpException(error).statusCode
                when (statusCode) {
                    // A 401 after the refresh attempt means the refresh token is rejected too, so
                    // the account is removed before asking for a fresh login.
                    401 -> {
                        // Refresh was rejected — force re-login.
                        am.removeAccountExplicitly(account)
                        response.onResult(
                            createLoginIntentBundle(response, account, "ACCESS_TOKEN")
                        )
                    }
                    // 400 and 499 get dedicated error codes; every other status, including
                    // non-HTTP failures, is reported as a network error.
                    400 -> response.onError(AccountManager.ERROR_CODE_BAD_REQUEST, "HTTP 400")
                    499 -> response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, error.message)
                    else -> response.onError(
                        AccountManager.ERROR_CODE_NETWORK_ERROR,
                        "HTTP $statusCode",
                    )
                }
            }
    }

    /**
     * Attempts to silently obtain a new access token using the stored refresh token.
     * On success the new tokens are persisted and a result bundle is returned.
     *
     * Exceptions from the refresh call propagate to the caller.
     */
    private suspend fun refreshAuthToken(
        am: AccountManager,
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
    ): Bundle {
        // The refresh token is kept as the account password.
        val refreshToken = am.getPassword(account)

        // A missing refresh token returns a login-intent bundle as a normal result; the account is
        // kept.
        if (refreshToken.isNullOrBlank()) {
            // No refresh token stored — cannot recover, prompt re-login.
            return createLoginIntentBundle(response, account, authTokenType)
        }

        // If this throws, neither stored token has been changed yet.
        val newTokens = apiClient.refreshAuth(RefreshRequest(refreshToken))

        // Both tokens are written only after refreshAuth succeeds, so the stored pair is replaced
        // together.
        am.setAuthToken(account, authTokenType, newTokens.accessToken)
        am.setPassword(account, newTokens.refreshToken)

        return Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, newTokens.accessToken)
        }
    }

    /**
     * Unlike addAccount, the intent carries no IS_NEW_ACCOUNT flag, so the activity treats this as
     * a login for an existing account.
     */
    private fun createLoginIntentBundle(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
    ): Bundle {
        val bundle = Bundle()
        val activityClass = authenticatorActivity
        if (activityClass == null) {
            bundle.putString(
                AccountManager.KEY_ERROR_MESSAGE,
                context.getString(R.string.css_authenticator_developer_error),
            )
            return bundle
        }
        bundle.putParcelable(
            AccountManager.KEY_INTENT,
            Intent(context, activityClass).apply {
                putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putExtra("AUTH_TOKEN_TYPE", authTokenType)
            },
        )
        return bundle
    }
}

/**
 * Like [runCatching], but lets coroutine cancellation propagate (timeouts are still caught)
 * and only catches [Exception]s.
 */
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** Maps a successful, non-null value with [runSuspendCatching]; failures pass through. */
private inline fun <T, R> Result<T>.mapSuspendCatching(transform: (T) -> R): Result<R> {
    // getOrNull is null both for a failure and for a success holding null.
    val value = getOrNull()
    return if (value != null) {
        runSuspendCatching { transform(value) }
    } else {
        // A failure keeps its original exception so callers see the real cause.
        Result.failure(exceptionOrNull() ?: error("Unreachable state"))
    }
}
