package start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.JsBridgedWebViewBinding
import app.ui.binding2.ReportsWebViewBinding
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewFragment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: a signed-in merchant's page in the JS-bridged web view; its settings
 * button follows the VAS ops bundle's settings deep link to the reports web view, which loads the ops
 * settings page (a page the stand-in serves) in its own JS-bridged web view; with no one signed in,
 * the reports screen opens no page and sends the app to the splash.
 */
@RunWith(AndroidJUnit4::class)
class OpsReportsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theWebPagesSettingsButtonOpensTheReportsWebViewOnTheOpsSettingsPage() {
        signedIn(app, backend)
        val start = started(Robolectric.buildActivity(MainActivity::class.java))
        val host = start.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("otter://webView").buildUpon()
            .appendQueryParameter("url", backend.baseUrl + "/web/app").build()).setPackage(app.packageName))
        runUntil { host.childFragmentManager.primaryNavigationFragment is JsBridgedWebViewFragment }
        val web = (host.childFragmentManager.primaryNavigationFragment as JsBridgedWebViewFragment).binding as JsBridgedWebViewBinding
        runUntil { shadowOf(web.webContainer).lastLoadedUrl != null }

        web.settingsView.performClick()
        runUntil { host.childFragmentManager.primaryNavigationFragment is ReportsWebViewFragment }
        assertEquals(R.id.reportsWebViewFragment, host.navController.currentDestination?.id)
        val reports = (host.childFragmentManager.primaryNavigationFragment as ReportsWebViewFragment).binding as ReportsWebViewBinding
        runUntil { shadowOf(reports.webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(reports.webView).lastLoadedUrl)
        assertEquals("/web/vas_bundle_ops/settings", page.path)
        assertTrue(shadowOf(reports.webView).getJavascriptInterface("Android") != null)
        // The page's path is one the stand-in serves (the origin is the app's reports base URL).
        assertTrue(URL(backend.baseUrl + page.path).readText().contains("vas_bundle_ops/settings"))
    }

    /** With no one signed in, the reports link's screen checks the account, opens no page and goes to the splash. */
    @Test
    fun withNoOneSignedInTheReportsLinkOpensNoPageAndGoesToTheSplash() {
        pointAtStandIn(app, backend)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("privacy_policy_accepted", true).apply()
        val start = started(Robolectric.buildActivity(MainActivity::class.java))
        val nav = start.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        runUntil { nav.currentDestination?.id == R.id.normeZoFragment }
        val visited = ArrayList<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        visited.clear() // the listener is told the current destination (the intro) at once
        val shown = ArrayList<ReportsWebViewBinding>()
        start.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is ReportsWebViewFragment) shown += f.binding as ReportsWebViewBinding
            }
        }, true)
        start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.vas_bundle_ops_settings_deeplink)))
            .setPackage(app.packageName))
        runUntil { visited.contains(R.id.splashFragment) }
        assertEquals(listOf(R.id.reportsWebViewFragment, R.id.splashFragment), visited.take(2))
        assertEquals(null, shadowOf(shown.single().webView).lastLoadedUrl)
    }
}
