/*
 * A sealed feed-event family visible only inside this module, with a single singleton case,
 * Default.
 */
package app.orders

import app.store3.FeedEvent

internal sealed interface RefundAction : FeedEvent {
    object Default : RefundAction;
}
