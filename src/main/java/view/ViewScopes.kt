package view

import android.view.View
import androidx.lifecycle.d_2
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import throttle.throttleFirst
import timber.log.Timber
import ui.clicks.clicks
import kotlin.time.Duration.Companion.milliseconds

/** The default throttle duration */
private const val DEFAULT_THROTTLE = 500L

/**
 * Creates a [Flow] of clicks on this [View] that takes the first emission
 * within a throttle interval and emits no more values until another is allowed through.
 * This can be used to prevent abuse of user interface input where multiple click inputs
 * are not intended or desired. The throttle window is 500 milliseconds.
 *
 * @receiver The [View] to collect click events for.
 */
val View.throttledClicks: Flow<Unit>
    get() = clicks().throttleFirst(DEFAULT_THROTTLE.milliseconds)

/**
 * Creates/gets the coroutine scope for a [View].
 * Automatically registers an [View.OnAttachStateChangeListener] to
 * close the scope when a view falls off a window.
 */
val View.viewScope: CoroutineScope
    get() {
        // make the coroutine context
        val context = Dispatchers.Main.immediate + Job()

        // allow recycling of view tags to avoid creating multiple scope objects
        val coroutineTag = getTag(com.valrerio.otter_merchant.R.id.view_coroutine_ref)
        // A tag that already holds a scope is reused, so repeated reads return one scope until
        // detach clears the tag.
        if (coroutineTag != null) {
            when (coroutineTag) {
                is CoroutineScope -> return coroutineTag
                else -> {
                    // A tag of another type is logged and then replaced by the new scope.
                    Timber.tag("ViewScope")
                    Timber.d("Coroutine scope tag is not an instance of CoroutineScope. Was ${coroutineTag::class.java.name}")
                }
            }
        }

        // create the scope and set it back on the view
        val coroutineScope = d_2(context, 1)
        // Later reads reuse this tag, and ScopeAttachListener clears it on detach.
        setTag(R.id.view_coroutine_ref, coroutineScope)

        // make sure the scope will shut down when the view is off the screen
        if (!isAttachedToWindow) {
            // A view that never attaches never gets a detach callback, so its scope is never
            // closed.
            Timber.tag("ViewScope")
            Timber.w("Creating a CoroutineScope before ${javaClass.name} attaches to a window. Coroutine jobs won't be canceled if the view never attaches to a window!")
        }
        // A new listener is added only when a new scope is created, because reused scopes return
        // earlier.
        addOnAttachStateChangeListener(ScopeAttachListener(this, coroutineScope))
        return coroutineScope
    }
