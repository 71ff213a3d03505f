/*
 * A stateless singleton FeedEvent with no fields, shared by every sender.
 */
package app.orders

import app.store3.FeedEvent

object InitAction : FeedEvent
