/*
 * Wraps any Throwable as an Outcome so that failures travel alongside results.
 */
package app.outcome

internal data class Other(val throwable: Throwable) : Outcome
