/*
 * Handles OkHttp authentication challenges by refreshing the account token and returning the
 * request with a new bearer header, or by returning null to give up. Requests on an auth_refresh
 * path are never retried, and neither are requests without an Authorization header. Refreshes are
 * serialized on this instance. If the stored token differs from the failed request's header, that
 * token is reused instead of refreshing. refreshToken blocks the calling thread on the suspending
 * refresh and wraps errors in a Result, but it rethrows plain cancellation.
 */
package auth

import java.util.function.Supplier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Authenticator that will automatically refresh the auth token and reattempt the request.
 */
class CSSOkHttpAuthenticator(
    private val accountManagerProvider: Supplier<UserAccountManager>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val url = request.url
        val headers = request.headers

        var refreshFailed = false
        // A failing refresh call must not start another refresh, or the authenticator would loop
        // on its own requests.
        refreshFailed = url.pathSegments.contains("auth_refresh")
        if (refreshFailed) {
            Timber.tag("CSSAccount").d("Refresh token has failed.")
        }

        var authValues = true
        if (!refreshFailed) {
            authValues = headers.values("Authorization").isNotEmpty()
            if (!authValues) {
                Timber.tag("CSSAccount").d("No authorization header present.")
            }
        }

        // Returning null makes OkHttp give up and deliver the failing response to the caller.
        if (refreshFailed || !authValues) {
            return null
        }

        try {
            Timber.tag("CSSAccount").d("Authorization token was invalid. Attempting refresh.")
            val accountManager = accountManagerProvider.get()
            // One refresh at a time: refresh tokens are single-use, so a call whose token another
            // call has already replaced retries with the stored token instead of refreshing again.
            val refreshResult = synchronized(this) {
                val stored = accountManager.currentUser
                // Example: the request sent "Bearer a" while the store now holds "b". Another call
                // has already refreshed, so "b" is reused.
                if (stored?.authToken != null && headers["Authorization"] != "Bearer ${stored.authToken}") Result.success(stored)
                else refreshToken(accountManager)
            }
            val failure = refreshResult.exceptionOrNull()
            if (failure != null) {
                Timber.tag("CSSAccount").e(failure)
            } else {
                val authToken = refreshResult.getOrThrow().authToken
                if (!authToken.isNullOrBlank()) {
                    Timber.tag("CSSAccount").d("Successfully refreshed auth token, reattempting request.")
                    response.close()

                    val newAuthToken = "Bearer $authToken"
                    return request.newBuilder().header("Authorization", newAuthToken).build()
                }
                Timber.tag("CSSAccount").w("Received invalid response.")
            }
        } catch (e: Exception) {
            Timber.tag("CSSAccount").e(e)
        }
        return null
    }

    private fun refreshToken(accountManager: UserAccountManager): Result<CSSAccount> {
        return try {
            Result.success(runBlocking { accountManager.refreshToken() })
        } catch (timeout: TimeoutCancellationException) {
            Result.failure(timeout)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
