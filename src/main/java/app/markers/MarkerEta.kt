/*
 * A stateless singleton FeedEvent, told apart from other events by identity.
 */
package app.markers

import app.store3.FeedEvent

object MarkerEta : FeedEvent
