/*
 * Closed set of two stateless events, Ack2 and Nack, so a `when` over JsBridgeEvent can be
 * exhaustive without an else branch.
 */
package app.jsbridge2

sealed interface JsBridgeEvent {
    object Ack2 : JsBridgeEvent
    object Nack : JsBridgeEvent
}
