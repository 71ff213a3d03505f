package app.store3

/**
 * An action dispatched to a store and seen by its middleware and reducer. The objects below are
 * the taps the order views emit without a payload.
 */
interface FeedEvent {

    object Reprint : FeedEvent

    object MarkReady : FeedEvent

    object AcceptAndPrint : FeedEvent

    object AcceptRefund : FeedEvent

    object DenyRefund : FeedEvent

    object MarkHandoffReady : FeedEvent

    object FeedTypeSelectionRequested : FeedEvent
}
