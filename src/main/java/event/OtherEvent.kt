/*
 * Wraps a Throwable as a UI event, equal when throwables are equal.
 */
package event

data class OtherEvent(val throwable: Throwable) : UiEvent
