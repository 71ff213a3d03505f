// Stand-in for a Stripe Terminal SDK proto (no registry serves the SDK): only what the tree's built
// files use. A reader's offline-mode config; like any proto message, equal when its fields are
// (here: none).
package com.stripe.proto.terminal.terminal.pub.message.config

class OfflineConfigPb {
    class ReaderOfflineConfigPb {
        override fun equals(other: Any?) = other is ReaderOfflineConfigPb

        override fun hashCode() = 0
    }
}
