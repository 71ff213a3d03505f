// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use (the type; its call takes the SDK's RPC protos, which the tree lacks).
package com.stripe.core.aidlrpcserver

interface AidlRpcCallbackHandler
