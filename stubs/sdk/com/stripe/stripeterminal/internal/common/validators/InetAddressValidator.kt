// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. Tells whether an address is reachable for the reader connection.
package com.stripe.stripeterminal.internal.common.validators

import java.net.InetAddress

internal interface InetAddressValidator {
    fun isValid(address: InetAddress): Boolean
}
