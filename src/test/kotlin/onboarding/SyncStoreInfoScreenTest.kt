package onboarding

import android.os.Parcelable
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.facility.ConnectionRepository
import belnovel.ConfigStore
import com.google.gson.Gson
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoFragment
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoPresenter
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import signin.ScreenHost
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * D6 (sync store info): the screen starts the platform's onboarding workflow for the pairing data,
 * shows the platform's authorisation page; once the merchant says it is done the app signals the
 * authorisation and goes on to confirm the store, menu and hours the stand-in suggests; a workflow
 * that cannot start ends on the connect-failed message.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class SyncStoreInfoScreenTest {
    private val world = SignInWorld()

    @After
    fun tearDown() = world.close()

    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val errors = mutableListOf<Throwable>()

    private fun open(): androidx.navigation.fragment.NavHostFragment {
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        val reporter = object : ErrorCallback { override fun onError(error: Throwable) { errors += error } }
        // No failure page and no resize flag are configured.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, m, _ ->
            if (m.name == "getBoolean") false else "" } as ConfigStore
        val tracker = app.analytics.setup.AnalyticsTracker(world.analyticsSink, true)
        ScreenHost.inject = { f ->
            if (f is SyncStoreInfoFragment) {
                ScreenHost.provide(f, SyncStoreInfoViewModel(tracker, ConnectionRepository(world.client, reporter)))
                SyncStoreInfoPresenter(f, CircularProgressOverlayManager(), tracker, Gson(), reporter, config, world.session, emptyList())
            }
        }
        val account = PairStoreAccountData(owner, "org-1").apply {
            facilityID = "fac-1"
            serviceSlug = "meituan"
            accountType = "meituan-oauth"
        }

        return ScreenHost.start(R.id.syncStoreInfoFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
    }

    @Test
    fun authorisingThePlatformMovesOnToTheSuggestedStore() {
        val host = open()
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<Button>(R.id.button_confirm).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.storeInfoConfirmFragment }

        assertEquals(R.id.storeInfoConfirmFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        val sent = Parcels.unwrap<PairStoreAccountData>(args.getParcelable<Parcelable>("pair_store_account_data"))
        assertNotNull(sent.workflowId)
        assertTrue(args.getString("suggested_resources")!!.isNotEmpty())
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aWorkflowThatCannotStartShowsTheConnectFailedMessage() {
        world.backend.hooks.failNext("StartOfoStoreOnboardingWorkflow")
        val host = open()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.messageFragment }

        assertEquals(R.id.messageFragment, host.navController.currentDestination?.id)
        assertEquals(R.string.connect_ofo_failed, host.navController.currentBackStackEntry!!.arguments!!.getInt("message_title_res_id"))
        assertEquals(1, errors.size)
    }
}
