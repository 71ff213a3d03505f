package event

/**
 * Data class equality compares the wrapped Throwable, usually by identity.
 */
data class Other(val throwable: Throwable) : UiEvent
