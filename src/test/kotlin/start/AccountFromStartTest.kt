package start

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonObject
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The account jobs from a signed-in start. */
@RunWith(AndroidJUnit4::class)
class AccountFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * On a signed-in start, the deep link otter://checkconnectivity opens the connectivity
     * check, which pings the backend's hosts (here none answers HTTPS) and reports them for the user.
     */
    @Test
    fun theConnectivityDeepLinkChecksAndReportsEachHost() {
        backend.withState { state ->
            listOf("127.0.0.1:1", "127.0.0.1:9").forEach { state.insert("connectivityHosts", JsonObject().apply { addProperty("host", it) }) }
        }
        signedIn(ApplicationProvider.getApplicationContext<Application>(), backend)
        val launcher = started(Robolectric.buildActivity(MainActivity::class.java))
        val activity = launcher.get()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        // The link reaches the running app as a new intent (a push's or another app's link).
        launcher.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("otter://checkconnectivity")))
        runUntil { nav.currentDestination?.id == R.id.checkConnectivityFragment }
        assertEquals(R.id.checkConnectivityFragment, nav.currentDestination?.id)

        fun reports() = backend.withState { it.rows("connectivityReports").toList() }
        // Each host's HTTPS ping runs out its own timeout before the report.
        repeat(3) { runUntil { reports().isNotEmpty() } }
        val report = reports().single()
        assertEquals("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", report.get("userId").asString)
        assertEquals(listOf("DISCONNECTED", "DISCONNECTED"), report.getAsJsonArray("connectivities").map { it.asJsonObject.get("status").asString })
    }
}
