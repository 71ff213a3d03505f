package app.injection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import signin.SignInWorld

/**
 * An otter deep link opened at start is checked against the account state (DeeplinkLoginCheck,
 * as MainActivity.onCreate runs it beside handleDeepLink): without a signed-in account the app goes
 * back to the splash (a confirmed account staying on the linked screen: start/DeepLinkFromStartTest). The session is the app's
 * UserAccountManager on the stand-in backend; the graph is the app's nav_graph (its fragment
 * destinations are only recorded: the check runs on a MainActivity that is not started, so only its navigation is watched).
 */
@RunWith(AndroidJUnit4::class)
class DeeplinkLoginCheckTest {
    private val world = SignInWorld()
    private val scope = MainScope()
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("otter://open_home_page"))
    private val activity = MainActivity().apply {
        accountManager = world.session
        navController = NavController(world.app).apply {
            navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
            })
            setGraph(R.navigation.nav_graph)
            handleDeepLink(link)
        }
    }

    @After
    fun close() {
        scope.cancel()
        world.close()
    }

    /** Runs the main looper for up to [seconds] (well inside the check's 5 s timeout) or until [done]. */
    private fun runFor(seconds: Long, done: () -> Boolean = { false }) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signedOutUserIsSentBackToTheSplash() {
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)

        scope.launch { DeeplinkLoginCheck(activity, link)() }
        runFor(3) { activity.navController.currentDestination?.id == R.id.splashFragment }

        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id != R.id.nav_graph })
    }
}
