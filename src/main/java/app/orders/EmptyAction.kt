/*
 * A singleton feed event with no payload, so every use shares one instance.
 */
package app.orders

import app.store3.FeedEvent

object EmptyAction : FeedEvent
