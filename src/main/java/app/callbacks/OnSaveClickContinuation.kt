package app.callbacks

/**
 * Holds no view model, so running it cannot change screen state.
 */
class OnSaveClickContinuation {
    suspend fun invokeSuspend() {
        // Saving has no effect.
    }
}
