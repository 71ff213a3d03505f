/*
 * Builds the app's OtterAppComponent over the application context and a Backend started for each
 * test. It checks the printers-tab preview of a facility with no linked stores. A NavController
 * with a no-op "fragment" navigator inflates the real navigation graph, so navigation can be
 * checked without hosting fragments. `signIn` must run before the component's providers are used,
 * because it imports the backend's settings, adds the account, waits for a FULL user state, then
 * selects the facility. `await` drives the main looper while polling, so work posted to the main
 * thread runs during the waits.
 */
package app.printer7

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import org.parceler.Parcels
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import appconfig.FeatureFlag
import auth.UserState
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The printers' cloud-print store-link manager (the root component's CloudPrintRepository). Its
 * printer-details rows (SIM card, print template) run from the app's start: start/SimTopUpFromStartTest,
 * start/PrintTemplatePurchaseFromStartTest.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintStoreLinkManagerTest {
    /**
     * The backend is started as the test instance is created and closed in `stop()` after each
     * test.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val c = OtterAppComponent(ContextHolder(app))
    private val router = NavController(app).apply {
        // `createDestination` is the only override, returning a plain NavDestination. That lets
        // `setGraph` accept the graph's "fragment" destinations and `navigate` change
        // `currentDestination` with nothing shown.
        navigatorProvider.addNavigator("fragment", object : androidx.navigation.Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        setGraph(R.navigation.nav_graph)
    }
    /**
     * The lifecycle is RESUMED from the start, so the navigator treats its owner as active.
     */
    private val navigator = Navigator(router, object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }, OnBackPressedDispatcher())

    @After
    fun stop() = backend.close()

    /**
     * Printers tab: a facility none of whose stores is linked to a platform shows the
     * store-link picture, and a tap on it starts the service selection for that facility.
     */
    @Test
    fun aFacilityWithoutStoreLinksOffersToLinkOne() {
        // Steps 452 to 454 run in order: sign in on "fac-2", enable the printer section, and load
        // the facilities. All three happen before the preview is requested.
        signIn("fac-2")
        c.belnoVelProvider.get().setBoolean(FeatureFlag.PRINTER_SECTION_ENABLED, true).blockingAwait()
        c.organizationLinkProvider.get().getFacilities().blockingGet()
        // The picture starts GONE, so finding it VISIBLE proves the preview set it.
        val picture = ImageView(app).apply { visibility = View.GONE }

        val previews = ArrayList<Pair<List<String>, Boolean>>()
        // Each emission is a pair of a list of strings and a flag. The test keeps them all and
        // checks the latest.
        c.printerConnectionProvider.get().loadPreviewInto(picture, navigator).subscribe { previews.add(it) }
        await { previews.isNotEmpty() }

        // An empty list in the latest preview means no store of "fac-2" is linked.
        assertEquals(emptyList<String>(), previews.last().first)
        assertEquals(View.VISIBLE, picture.visibility)
        picture.performClick()
        assertEquals(R.id.serviceSelectionFragment, router.currentDestination!!.id)
        // The destination's argument is a Parceler-wrapped PairStoreAccountData under
        // "pair_store_account_data".
        val data = Parcels.unwrap<PairStoreAccountData>(router.currentBackStackEntry!!.arguments!!.getParcelable("pair_store_account_data"))
        assertEquals("fac-2" to "PRINTER_TAB", data.facilityID to data.sourceTag)
    }

    /** Points the app at the stand-in and signs the seeded merchant in on [facility]. */
    private fun signIn(facility: String = "fac-1") {
        // The backend's settings snapshot is written to a cache file and merged into the stored
        // config as overrides. This points the app at this backend before the account is added.
        val file = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (c.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val session = c.accountProvider.get()
        // The session listens before the account is added, so the user-state changes that follow
        // are observed.
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        // Tokens are issued by the backend for the owner's id, so the account signs in against it.
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        // Signing in waits until the user state reaches FULL. The subscription is then disposed.
        await { status == UserState.FULL }
        watch.dispose()
        // `commit()` writes the current facility synchronously, before the caller goes on.
        c.preferencesProvider.get().edit().putString("key_current_facility_id", facility).commit()
    }

    /**
     * Polls `condition` for up to 10 seconds, idling the main looper and sleeping 20 ms each
     * round. When the time runs out, `check` throws IllegalStateException("timed out").
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
