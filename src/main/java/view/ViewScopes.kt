package view

import android.view.View
import com.valrerio.otter_merchant.R
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import throttle.throttleFirst
import timber.log.Timber
import ui.clicks.clicks as viewClicks

private const val DEFAULT_THROTTLE = 500L

/** Clicks on the view (see ui.clicks.clicks). */
fun View.clicks(): Flow<Unit> = viewClicks()

/** The same clicks. */
fun View.clickFlow(): Flow<Unit> = viewClicks()

/** Clicks, at most one per 500 ms. */
val View.throttledClicks: Flow<Unit>
    get() = viewClicks().throttleFirst(DEFAULT_THROTTLE.milliseconds)

/**
 * A main-thread coroutine scope that lives while the view is attached: kept in the view's tag
 * (R.id.view_coroutine_ref), one per view, and cancelled when the view leaves the window.
 */
val View.viewScope: CoroutineScope
    get() = ViewScopes.viewScope(this)

fun View.viewScope(): CoroutineScope = ViewScopes.viewScope(this)

/** The same scope (the view's life on screen). */
fun View.viewLifecycleScope(): CoroutineScope = ViewScopes.viewScope(this)

object ViewScopes {
    @JvmStatic
    fun viewScope(view: View): CoroutineScope {
        val tag = view.getTag(R.id.view_coroutine_ref)
        if (tag is CoroutineScope) return tag
        if (tag != null) {
            Timber.tag("ViewScope").d("Coroutine scope tag is not an instance of CoroutineScope. Was ${tag::class.java.name}")
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        view.setTag(R.id.view_coroutine_ref, scope)
        if (!view.isAttachedToWindow) {
            // A view that never attaches never gets a detach callback, so its scope is never closed.
            Timber.tag("ViewScope").w("Creating a CoroutineScope before ${view.javaClass.name} attaches to a window. Coroutine jobs won't be canceled if the view never attaches to a window!")
        }
        view.addOnAttachStateChangeListener(ScopeAttachListener(view, scope))
        return scope
    }
}
