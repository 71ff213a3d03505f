package annotations

/** Marks an int as the string resource of a snackbar message (the property rows' showSnackbar). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class SnackbarMessages
