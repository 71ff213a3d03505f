package valnevan

import app.store3.ReAction

public class DispatchMiddlewareFactory(public val store: PelteDorViewModel) : (dispatch: (ReAction) -> Unit, getState: () -> Any?) -> DispatchMiddleware {
    public override operator fun invoke(dispatch: (ReAction) -> Unit, getState: () -> Any?): DispatchMiddleware {
        // Each call builds a new middleware for this store with the dispatch it is given.
        return DispatchMiddleware(this.store, dispatch)
    }
}
