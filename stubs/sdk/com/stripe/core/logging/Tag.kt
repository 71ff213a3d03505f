// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use (the type of a metric's tags).
package com.stripe.core.logging

class Tag
