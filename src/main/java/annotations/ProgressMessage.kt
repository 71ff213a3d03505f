package annotations

/** Marks an int as the string resource of a progress overlay's message (CircularProgressOverlayManager.showOverlay). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ProgressMessage
