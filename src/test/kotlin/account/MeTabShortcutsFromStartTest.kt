package account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.closeApp
import start.launch
import start.runUntil
import start.signedIn
import start.tapText

/**
 * From the app's start: on the Me tab (home's bottom tab) the "Mall orders" and
 * "My addresses" service shortcuts, listed while the mall switch is on, each open their web app in
 * the JS-bridged web view.
 */
@RunWith(AndroidJUnit4::class)
class MeTabShortcutsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** The remote switch for the mall is on (the app's own override import, read from the next start). */
    private fun mallEnabled() {
        val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent
        val file = java.io.File(app.cacheDir, "mall.json").apply { writeText("""{"booleanProperties":[{"name":"AppMallEnabled","value":true,"scope":"DEVICE"}],""" +
            """"longProperties":[],"doubleProperties":[],"stringProperties":[]}""") }
        root.belnoVelProvider.get().setOverridesFromUri(android.net.Uri.fromFile(file),
            com.zaldavan.internal.android.config.storage.overrides.ImportMode.MERGE_WITH_CACHE).blockingAwait()
        start.pointAtStandIn(app, backend)
    }

    @Test
    fun theMallOrdersAndAddressesShortcutsOpenTheirWebApps() {
        signedIn(app, backend)
        mallEnabled()
        val (activity, nav) = launch()
        start.tapTab(activity, R.id.accountFragment)

        tapText(activity, app.getString(R.string.text_account_service_mall_orders))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        assertEquals(app.getString(R.string.mall_orders_url), nav.currentBackStackEntry!!.arguments!!.getString("url"))

        nav.popBackStack()
        tapText(activity, app.getString(R.string.text_account_service_addresses))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        assertEquals(app.getString(R.string.addresses_url), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
