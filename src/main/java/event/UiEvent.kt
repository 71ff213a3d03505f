package event

/**
 * Event coming from the UI.
 */
interface UiEvent {
    /**
     * Event without a payload.
     */
    object EmptyEvent : UiEvent
}
