// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. A network's signal strength bucket; the tree names none of its constants.
package com.stripe.core.connectivity

enum class SignalStrength
