/*
 * Wraps a NetworkConnectionError as a user-visible NetworkConnectionResponse variant.
 */
package com.stripe.core.connectivity

internal data class NetworkConnectionResponseUserVisibleError(
    val error: NetworkConnectionError
) : NetworkConnectionResponse()
