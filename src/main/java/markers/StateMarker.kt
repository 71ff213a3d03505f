package markers

/**
 * Put on the generated ImmutableHomeState (homev2.PrinterHomeViewModel passes it on through
 * `@Value.Style(passAnnotations)`); it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StateMarker
