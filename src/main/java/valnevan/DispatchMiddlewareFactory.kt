/*
 * Builds a DispatchMiddleware from the store and the dispatch function; the getState supplier it
 * is given goes unused.
 */
package valnevan

import app.store3.FeedEvent

public class DispatchMiddlewareFactory(public val store: PelteDorViewModel) : ((FeedEvent) -> Unit, () -> Any?) -> DispatchMiddleware {
    public override operator fun invoke(dispatch: (FeedEvent) -> Unit, getState: () -> Any?): DispatchMiddleware {
        return DispatchMiddleware(this.store, dispatch)
    }
}
