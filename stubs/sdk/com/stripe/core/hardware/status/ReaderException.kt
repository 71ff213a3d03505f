// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. An error the card reader reports.
package com.stripe.core.hardware.status

open class ReaderException(message: String?) : Exception(message)
