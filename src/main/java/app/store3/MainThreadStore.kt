/*
 * Runs each dispatched action through the middleware chain and reducer on the main thread, passing
 * true so equal states are not rewritten.
 */
package app.store3

import android.os.Handler
import android.os.Looper
import valnevan.PelteDorReducer
import timber.log.Timber

class MainThreadStore<State : StoreState>(
    reducer: PelteDorReducer,
    list: List<MiddlewareFunc<State>>,
) : Store<State>(reducer, list, true) {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun dispatch(action: FeedEvent) {
        Timber.tag("MainThreadStore").d(action.toString())
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            // Actions from other threads are posted to the main looper and run later in post
            // order, so the state is not yet updated when dispatch returns.
            mainHandler.post { dispatchOnMainThread(this, action) }
        } else {
            dispatchOnMainThread(this, action)
        }
    }

    fun dispatchOnMainThread(store: MainThreadStore<State>, action: FeedEvent) {
        store.dispatcher.invoke(action)
    }

}
