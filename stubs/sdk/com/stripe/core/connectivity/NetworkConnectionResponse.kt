// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. The answer to a network connection request, and the error one may carry.
package com.stripe.core.connectivity

internal abstract class NetworkConnectionResponse

class NetworkConnectionError
