/*
 * Shared lambda that does nothing, for callbacks with no action.
 */
package app.drilldown

val NoOpAction: () -> Unit = {}
