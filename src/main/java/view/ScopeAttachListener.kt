package view

import android.view.View
import androidx.lifecycle.d_2
import com.valrerio.otter_merchant.R
import timber.log.Timber

/**
 * A class responsible for maintaining android [View] coroutine scope validity. Closes the scope
 * when the view is detached from a window.
 *
 * @param view The view to provide a coroutine scope for.
 * @param scope The coroutine scope associated with the view.
 */
class ScopeAttachListener(private val view: View, private val scope: d_2) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        Timber.tag(view.javaClass.simpleName)
        Timber.v("View has attached to window. Coroutine scope is active.")
    }

    /**
     * Detach ends the scope. The listener unregisters and the tag is cleared, so the next
     * viewScope read builds a fresh scope before this one closes.
     */
    override fun onViewDetachedFromWindow(view: View) {
        Timber.tag(view.javaClass.simpleName)
        Timber.v("View has detached from window. Coroutine scope is shutting down.")
        this.view.removeOnAttachStateChangeListener(this)
        this.view.setTag(R.id.view_coroutine_ref, null)
        scope.close()
    }
}
