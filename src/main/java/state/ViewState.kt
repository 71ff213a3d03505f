package state

/** A screen's state; LoadedState is the one that can be ready. */
interface ViewState

/** A loaded screen state, ready once it says so. */
interface LoadedState : ViewState {
    fun isReady(): Boolean
}
