/*
 * Defines a closed set of preview screen events, so a when over them can be exhaustive without an
 * else branch.
 */
package app.templatepreview.state

/**
 * Events that can be triggered from the template preview screen
 */
sealed interface TemplatePreviewEvent {
    object DismissEvent : TemplatePreviewEvent
    object SaveEvent : TemplatePreviewEvent
    object RetryEvent : TemplatePreviewEvent

    /**
     * Grouping these four lets a handler match any selection outcome in one branch or each one
     * separately.
     */
    sealed interface SelectionEvent : TemplatePreviewEvent {
        object SelectionCancelled : SelectionEvent
        object SelectionDismissed : SelectionEvent
        object SelectionConfirmed : SelectionEvent
        object SelectionReset : SelectionEvent
    }

    object ConfirmSelectionEvent : TemplatePreviewEvent
    object CustomizeEvent : TemplatePreviewEvent
    object BackEvent : TemplatePreviewEvent
}
