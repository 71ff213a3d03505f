/*
 * Marks the privacy policy as accepted and calls pointAtStandIn instead of signedIn, so launch
 * lands on normeZoFragment. It then drives the intro's ViewPager2 through its buttons and follows
 * the privacy link to webViewFragment.
 */
package start

import android.app.Application
import android.view.View
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: no one signed in; the intro's pages, its skip and its privacy link. */
@RunWith(AndroidJUnit4::class)
class IntroFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun nextSkipAndThePrivacyLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(app, backend)
        // apply() writes to disk later, but the in-memory preferences change at once, so launch
        // already sees the flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("privacy_policy_accepted", true).apply()
        val (activity, nav) = launch()
        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)

        activity.findViewById<View>(R.id.primary_button).performClick()
        // The primary button moves the pager one page on, from 0 to 1.
        runUntil { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        activity.findViewById<View>(R.id.skip_button).performClick()
        // From page 1, skip jumps straight to index 3 rather than one page on.
        runUntil { pager.currentItem == 3 }
        assertEquals(3, pager.currentItem)
        activity.findViewById<View>(R.id.privacy_button).performClick()
        runUntil { nav.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
    }
}
