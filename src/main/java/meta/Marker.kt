package meta

/** A marker the alert handler puts on show(); it carries no behaviour. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Marker
