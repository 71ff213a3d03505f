// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. A trace of one call: the service and the method called.
package com.stripe.core.stripeterminal.log

open class ApplicationTrace(val service: String, val method: String)
