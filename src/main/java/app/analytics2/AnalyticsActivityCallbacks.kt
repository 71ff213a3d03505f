/*
 * Sends two one-shot analytics events for app start: "app_will_launch" when the first activity
 * from launchActivities is created, and "app_did_launch" when a fragment not in excludedFragments
 * first resumes inside MainActivity. The second event carries a page name and the time elapsed
 * since startTimeMillis. After sending it, the fragment callback and this activity callback both
 * unregister themselves. The flags live in the companion object, so they hold for the whole
 * process rather than for one instance.
 */
package app.analytics2

import analytics.AppMetrics
import android.app.Activity
import android.app.Application
import android.os.Bundle
import dagger.hilt.android.EntryPointAccessors
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zaldavan.android.activity.ActivityLifecycleCallbacksAdapter
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.screen.home.HomeFragment
import com.zaldavan.otter.mobile.screen.normezo.NormeZoFragment

class AnalyticsActivityCallbacks(
    private val application: Application,
    private val launchActivities: Set<Class<out Activity>>,
    private val excludedFragments: Set<Class<out Fragment>>,
) : ActivityLifecycleCallbacksAdapter() {
    private val mainActivity = MainActivity::class.java
    private val welcomeFragment = NormeZoFragment::class.java
    private val homeFragment = HomeFragment::class.java

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The launch event fires at most once per process, because launchTracked stays true and
        // stops any later launch activity.
        if (!launchTracked && activity.javaClass in launchActivities) {
            (EntryPointAccessors.fromApplication(application, AnalyticsProvider::class.java) as AnalyticsProvider).analytics().track(
                mapOf(
                    Pair("action", "app_will_launch"),
                    Pair("page_name", "launching")
                )
            )
            launchTracked = true
        }

        // Only the exact MainActivity class qualifies, not a subclass, and the FragmentActivity
        // check is what gives access to supportFragmentManager.
        if (!fragmentTracked && activity.javaClass == mainActivity && activity is FragmentActivity) {
            // The trailing true makes the callback recursive, so fragments inside child fragment
            // managers also count.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        // Excluded fragments are skipped without unregistering, so the event waits
                        // for the first fragment that is not excluded.
                        if (f.javaClass !in excludedFragments) {
                            val fragmentClass = f.javaClass
                            // A resumed HomeFragment gives page_name "home", NormeZoFragment gives
                            // "welcome", and any other class gives "other".
                            val pageName = when (fragmentClass) {
                                welcomeFragment -> "welcome"
                                homeFragment -> "home"
                                else -> "other"
                            }
                            // startTimeMillis must be set before this runs; with a start of 1000
                            // and a current time of 3500, duration is sent as "2500".
                            val duration = System.currentTimeMillis() - startTimeMillis
                            (EntryPointAccessors.fromApplication(application, AnalyticsProvider::class.java) as AnalyticsProvider).analytics().track(
                                mapOf(
                                    Pair("action", "app_did_launch"),
                                    Pair("page_name", pageName),
                                    Pair("duration", duration.toString()),
                                )
                            )
                            fragmentTracked = true
                            fm.unregisterFragmentLifecycleCallbacks(this)
                            // From here on, this object gets no more activity creations, so the
                            // launch check stops as well.
                            application.unregisterActivityLifecycleCallbacks(this@AnalyticsActivityCallbacks)
                        }
                    }
                },
                true
            )
        }
    }

    interface AnalyticsProvider {
        fun analytics(): AppMetrics
    }

    companion object {
        private var launchTracked = false
        private var fragmentTracked = false

        /**
         * This is public so the start time can be stored from outside; it is read only when the
         * first fragment resumes.
         */
        var startTimeMillis = 0L
    }
}
