/*
 * Logs attach events for a view, and on its first detach stops listening and cancels the coroutine
 * scope tied to that view.
 */
package view

import android.view.View
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/** Cancels a view's scope when the view leaves the window. */
class ScopeAttachListener(private val view: View, private val scope: CoroutineScope) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        Timber.tag(view.javaClass.simpleName).v("View has attached to window. Coroutine scope is active.")
    }

    override fun onViewDetachedFromWindow(view: View) {
        Timber.tag(view.javaClass.simpleName).v("View has detached from window. Coroutine scope is shutting down.")
        // Clearing the tag before cancelling lets a later viewScope call find no scope and build a
        // fresh one.
        this.view.removeOnAttachStateChangeListener(this)
        this.view.setTag(R.id.view_coroutine_ref, null)
        scope.cancel()
    }
}
