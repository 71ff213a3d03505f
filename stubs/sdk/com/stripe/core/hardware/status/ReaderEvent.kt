// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. An event the card reader reports.
package com.stripe.core.hardware.status

enum class ReaderEvent {
    CARD_REMOVED
}
