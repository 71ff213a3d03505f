package start

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import splash2.PrivacyPolicyDialog

/**
 * From the app's own start: the manifest's Application with the root component, the launcher
 * activity injected through the activity component, the splash as the graph's start destination:
 * consent, then the intro for no one signed in, or home for a signed-in merchant.
 */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aFreshInstallIsAskedForConsentThenGoesToTheIntro() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(app, backend)
        val activity = started(Robolectric.buildActivity(MainActivity::class.java)).get() as FragmentActivity
        idle()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        assertTrue(dialog.isShowing)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(prefs.getBoolean("privacy_policy_accepted", false))

        dialog.binding.acceptButton.performClick()
        val end = System.nanoTime() + 10_000_000_000
        while (nav.currentDestination?.id == R.id.splashFragment && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        assertTrue(prefs.getBoolean("privacy_policy_accepted", false))
        // No one is signed in: the start goes on to the intro.
        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
    }

    @Test
    fun aSignedInMerchantGoesHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (_, nav) = launch()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
}
