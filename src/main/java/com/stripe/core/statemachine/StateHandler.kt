/*
 * Forwards data reads, transitions and silent data updates to a delegate set after construction,
 * while subclasses override the empty enter, update and exit hooks.
 */
package com.stripe.core.statemachine

/**
 * [StateHandler] handles state transitions for a corresponding state.
 */
abstract class StateHandler<S : Any, D : Any> : StateHandlerDelegate<S, D> {
    private lateinit var delegate: StateHandlerDelegate<S, D>

    /**
     * Must run before data, transitionTo or updateDataWithoutCallback; otherwise the lateinit
     * delegate throws.
     */
    fun setDelegate(delegate: StateHandlerDelegate<S, D>) {
        this.delegate = delegate
    }

    override val data: D
        get() = delegate.data

    override fun transitionTo(to: S, reason: String?) = delegate.transitionTo(to, reason)

    override fun updateDataWithoutCallback(data: D) = delegate.updateDataWithoutCallback(data)

    open fun onEnter(data: D?, from: S?) {}

    open fun onUpdate(
        new: D,
        oldData: D?
    ) {}

    open fun onExit(to: S) {}
}
