// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. How a Wi-Fi connection attempt ended.
package com.stripe.core.connectivity

sealed class WifiAuthenticationResult {
    object None : WifiAuthenticationResult()
    object Success : WifiAuthenticationResult()
    object InvalidSsid : WifiAuthenticationResult()
    object InvalidPassword : WifiAuthenticationResult()
    object UnknownError : WifiAuthenticationResult()
}
