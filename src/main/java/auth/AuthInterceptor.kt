/*
 * Adds auth headers from the current user's session to outgoing HTTP requests, passing through
 * requests with an Authorization header already set or made when no user is signed in.
 */
package auth

import java.util.function.Supplier
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val sessionSupplier: Supplier<UserAccountManager>) :
  Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    // A non-blank caller-set Authorization header wins; a blank or missing one is replaced.
    if (!originalRequest.header("Authorization").isNullOrBlank()) {
      return chain.proceed(originalRequest)
    }

    val newRequestBuilder = originalRequest.newBuilder()
    // The supplier is read on every request, so a session change applies on the next call.
    val currentUser = sessionSupplier.get().currentUser
      ?: return chain.proceed(newRequestBuilder.build())

    // Add "Authorization: Bearer <Access-Token>", or an empty value when there is no token
    newRequestBuilder.header("Authorization", currentUser.authToken?.let { "Bearer $it" } ?: "")

    // Add "USER-UUID: <User-UUID>"
    newRequestBuilder.header("USER-UUID", currentUser.userUuid ?: "Unknown")

    val newRequest = newRequestBuilder.build()
    return chain.proceed(newRequest)
  }
}
