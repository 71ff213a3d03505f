package app.store3

/**
 * A store middleware: given the store's dispatch and state reader, wraps the next dispatcher in a
 * handler that sees each action before it.
 */
typealias MiddlewareFunc<State> =
    (dispatch: (FeedEvent) -> Unit, getState: () -> State?) -> (next: (FeedEvent) -> Unit) -> (action: FeedEvent) -> Unit
