/*
 * One curried middleware stage: given the next handler, it returns an OrderActionHandler that
 * holds the store, the dispatch function and that next handler.
 */
package valnevan

import app.store3.FeedEvent

public class DispatchMiddleware(
    public val store: PelteDorViewModel,
    public val dispatch: (FeedEvent) -> Unit
) : (@ParameterName(name = "next") (FeedEvent) -> Unit) -> (@ParameterName(name = "action") FeedEvent) -> Unit {
    public override operator fun invoke(next: (FeedEvent) -> Unit): (FeedEvent) -> Unit {
        val res = OrderActionHandler(this.store, this.dispatch, next)
        return res
    }
}
