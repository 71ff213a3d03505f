/*
 * Events the template preview screen can receive, in a sealed hierarchy. Navigation and dialog
 * actions sit at the top level, with lifecycle, printing and editing sub-groups below, so a `when`
 * over them can be exhaustive.
 */
package app.template.state

sealed interface PreviewEvent {
    object NavigateBack : PreviewEvent
    object ConfirmSelection : PreviewEvent
    object DismissDialog : PreviewEvent
    sealed interface LifecycleEvent : PreviewEvent {
        object Started : LifecycleEvent
        object Paused : LifecycleEvent
        object Stopped : LifecycleEvent
        object Resumed : LifecycleEvent
    }
    sealed interface PrintPreviewEvent : PreviewEvent {
        object PrintStarted : PrintPreviewEvent
        object PrintSucceeded : PrintPreviewEvent
        object PrintFailed : PrintPreviewEvent
    }
    sealed interface EditEvent : PreviewEvent {

        object EditCancelled : EditEvent
        object EditConfirmed : EditEvent
        /**
         * This is the only edit event that carries data; every other event is a singleton with no
         * fields.
         */
        data class EditResult(
            val variablesJsonString: String,
            val haveBeenSaved: Boolean,
            val shouldDistributeLogo: Boolean,
            val base64PngLogo: String,
        ) : EditEvent
    }
    object BackPressed : PreviewEvent
}
