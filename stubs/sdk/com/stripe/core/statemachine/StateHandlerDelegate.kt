// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. What a state handler asks of its state machine: the current data, a transition,
// a data update that calls no handler back.
package com.stripe.core.statemachine

interface StateHandlerDelegate<S : Any, D : Any> {
    val data: D

    fun transitionTo(to: S, reason: String?)

    fun updateDataWithoutCallback(data: D)
}
