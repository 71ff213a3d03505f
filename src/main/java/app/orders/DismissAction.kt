/*
 * A single stateless FeedEvent instance with no fields, so every use is the same object.
 */
package app.orders

import app.store3.FeedEvent

object DismissAction : FeedEvent
