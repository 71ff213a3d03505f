package valnevan

import app.store3.ReAction

/**
 * Middleware stage: takes the next dispatcher and returns a handler for each action, bound to this
 * store and dispatch.
 */
public class DispatchMiddleware(
    public val store: PelteDorViewModel,
    public val dispatch: (ReAction) -> Unit
) : (@ParameterName(name = "next") (ReAction) -> Unit) -> (@ParameterName(name = "action") ReAction) -> Unit {
    public override operator fun invoke(next: (ReAction) -> Unit): (ReAction) -> Unit {
        val res = MiddlewareActionHandler(this.store, this.dispatch, next)
        return res
    }
}
