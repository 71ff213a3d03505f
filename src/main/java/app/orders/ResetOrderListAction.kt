package app.orders

import app.store3.FeedEvent

/**
 * Puts the header back on the active order list.
 */
object ResetOrderListAction : FeedEvent
