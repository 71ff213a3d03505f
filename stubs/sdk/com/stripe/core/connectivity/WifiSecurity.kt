// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. A network's security type; the tree names only UNSUPPORTED.
package com.stripe.core.connectivity

enum class WifiSecurity {
    UNSUPPORTED
}
