/*
 * Each click is reported through Analytics.trackButton with the event name and a screen name. The
 * screen name comes from the current navigation destination: its label, else its resource entry
 * name, else its numeric id, or "none" when no destination is found. The first resolved name is
 * stored as a tag on the view, and later clicks reuse it without another lookup.
 * ClickObservableFactory maps throttled button clicks through ClickConsumer, which calls this
 * listener.
 */
package app.navanalytics

import android.content.res.Resources
import android.view.View
import android.widget.Button
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.analytics.Analytics
import view2.throttledClicks
import java.lang.ref.WeakReference

/**
 * Decorates a named action with the name of the screen the action was taken from. The screen
 * name is cached on the view after the first click.
 */
class ScreenTrackingClickListener
/**
 * An optional delegate [View.OnClickListener] is notified when the screen name is resolved.
 */
@JvmOverloads
constructor(
    private val eventName: String?,
    private val analytics: Analytics,
    private val delegateListener: View.OnClickListener? = null,
    private val navigationControllerSeeker: NavigationControllerSeeker =
        NavigationControllerSeeker.DefaultNavigationControllerSeeker
) : View.OnClickListener {

    override fun onClick(view: View) {
        val cachedScreenName = view.getTag(R.id.view_screen_cache)?.toString()

        // On this cached path the delegate listener is not called. It runs only on clicks where no
        // tag was found.
        if (cachedScreenName != null) {
            analytics.trackButton(eventName, cachedScreenName)
        } else {
            // Any exception from the seeker is treated as no controller, which yields "none".
            val navController = try {
                navigationControllerSeeker.findNavController(view)
            } catch (nne: Exception) {
                null
            }

            val currentDestination = navController?.currentDestination
            val destinationName = when (currentDestination) {
                null -> "none"
                else -> currentDestination.label?.toString()
                    ?: try {
                        view.resources.getResourceEntryName(currentDestination.id)
                    } catch (nfe: Resources.NotFoundException) {
                        // With no label and no resource entry, the id's decimal form is used, for
                        // example "12".
                        currentDestination.id.toString()
                    }
            }
            // "none" is cached too, so this view keeps reporting it even after navigation becomes
            // available.
            view.setTag(R.id.view_screen_cache, destinationName)

            analytics.trackButton(eventName, destinationName)

            delegateListener?.onClick(view)
        }
    }

    object ClickObservableFactory {
        @JvmStatic
        fun bindClicks(
            view: Button,
            mobileAnalytics: Analytics,
            eventName: String?
        ): Observable<Unit> = view
            .throttledClicks()
            .map(ClickConsumer(view, mobileAnalytics, eventName))
    }

    class ClickConsumer(
        view: View,
        mobileAnalytics: Analytics,
        eventName: String?
    ) : Function<Unit, Unit> {
        /**
         * The view is held weakly, so a click that arrives after the view is collected does
         * nothing.
         */
        private val viewRef = WeakReference(view)
        /**
         * Each consumer builds its own listener with no delegate and the default seeker.
         */
        private val listener = ScreenTrackingClickListener(eventName, mobileAnalytics)

        override fun apply(unit: Unit) {
            viewRef.get()?.let { view -> listener.onClick(view) }
        }
    }
}
