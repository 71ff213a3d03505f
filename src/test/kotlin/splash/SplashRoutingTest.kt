/*
 * Drives the splash fragment through ScreenHost, with a view model and presenter wired by hand to
 * SignInWorld's backend, then checks where navigation lands and which analytics user properties
 * were set. The @Before hook imports the backend's settings snapshot as overrides. It then
 * installs an inject callback that acts only for a SplashFragment: it provides the view model and
 * builds a SplashPresenter around a PermissionRequestor registered on the fragment's activity.
 * Both tests compare the recorded userProperties list in full.
 */
package splash

import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.errors.ErrorCallback
import app.facility.FacilityRepository
import app.facility.VasStoreRepository
import app.network2.TopDomainResolver
import app.permission.DenyCallback
import app.permission.DialogContracts
import app.permission.GrantCallback
import app.permission.PermissionRequestor
import app.permission.PermissionStore
import auth.UserState
import com.valrerio.otter_merchant.R
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi
import com.zaldavan.otter.mobile.screen.splash.SplashFragment
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import io.reactivex.rxjava3.processors.PublishProcessor
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import organization2.OrganizationRepository
import signin.ScreenHost
import signin.ScreenHostApp
import signin.SignInWorld
import splash2.PrivacyPolicyDialog
import tracking.TrackingRepository
import tracking2.TrackingNetworkDataSource
import androidx.test.ext.junit.runners.AndroidJUnit4

/**
 * The splash fragment with its presenter and view model as the fragment component builds them,
 * on the stand-in backend: a fresh install is asked for consent and goes to the intro; a signed-in
 * merchant (status 5 with a token) goes home. Once the start goes on, the notification permission's
 * state (PermissionRequestor's rule) is the user's analytics property.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class SplashRoutingTest {
    private val world = SignInWorld()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
    /**
     * Filled in call order. Each test asserts the exact list, so an extra or repeated
     * setUserProperties call fails it.
     */
    private val userProperties = ArrayList<Map<*, *>>()
    /**
     * The proxy returns null for every Analytics method. Only setUserProperties leaves a trace:
     * its first argument, cast to a Map.
     */
    private val analytics = AnalyticsTracker(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, m, a ->
        if (m.name == "setUserProperties") userProperties.add(a!![0] as Map<*, *>); null
    } as Analytics, true)

    @Before
    fun wire() {
        val snapshot = File(world.app.cacheDir, "overrides.json").apply { writeText(world.backend.settingsSnapshot()) }
        // blockingAwait makes the override import finish before any test starts a fragment.
        world.store.setOverridesFromUri(Uri.fromFile(snapshot), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        // ScreenHost calls this for each fragment it injects; any fragment other than
        // SplashFragment gets nothing from it.
        ScreenHost.inject = { f ->
            if (f is SplashFragment) {
                // The OrganizationRepository proxy answers every call with null.
                ScreenHost.provide(f, SplashViewModel(world.retrofit.create(AppVersionApi::class.java),
                    world.retrofit.create(UpsertUserApi::class.java), prefs,
                    VasStoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) {} }, prefs, null),
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository,
                    FacilityRepository(world.client), TrackingRepository(TrackingNetworkDataSource(world.client), AppInfo(world.app)), analytics))
                // The presenter shares prefs and analytics with the view model. The consent flag
                // and the notification_state property that the tests read therefore pass through
                // the same objects.
                SplashPresenter(f, TopDomainResolver(world.http, world.store, analytics, null, null, prefs), world.store,
                    world.session, analytics, prefs, permissions(f.requireActivity()))
            }
        }
    }

    @After
    fun close() = world.close()

    /** The activity component's requestor; its launchers on the activity's result registry. */
    private fun permissions(activity: FragmentActivity): PermissionRequestor {
        // The two registered launchers push their results into these processors, and each Launcher
        // wrapper carries its processor into PermissionRequestor.
        val granted = PublishProcessor.create<Map<String, Boolean>>()
        val settled = PublishProcessor.create<ActivityResult>()
        val registry = activity.activityResultRegistry
        // The running SDK level and the app's target SDK are handed in; they are the inputs to the
        // requestor's rule for the notification state.
        return PermissionRequestor(activity,
            ActivityResultLaunchers.Launcher(registry.register("permissions", ActivityResultContracts.RequestMultiplePermissions(), granted::onNext), granted),
            ActivityResultLaunchers.Launcher(registry.register("settings", ActivityResultContracts.StartActivityForResult(), settled::onNext), settled),
            GrantCallback(), DenyCallback(), PermissionStore(activity), DialogContracts(), null,
            NotificationManagerCompat.from(activity), Build.VERSION.SDK_INT, activity.applicationInfo.targetSdkVersion)
    }

    @Test
    fun aFreshInstallIsAskedForConsentAndGoesToTheIntro() {
        // Notifications switched off in the system settings: only settings can turn them back on.
        shadowOf(world.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Starting the host runs the inject callback above, so the splash gets the model and
        // presenter built there.
        val host = ScreenHost.start(R.id.splashFragment)
        // This test never sets privacy_policy_accepted, so the consent dialog is expected; the
        // test waits for it before clicking accept.
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog() is PrivacyPolicyDialog }
        (ShadowDialog.getLatestDialog() as PrivacyPolicyDialog).binding.acceptButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id != R.id.splashFragment }

        // With consent just given and no account added, the expected route is normeZoFragment, not
        // homeFragment.
        assertEquals(R.id.normeZoFragment, host.navController.currentDestination?.id)
        assertTrue(prefs.getBoolean("privacy_policy_accepted", false))
        // With notifications disabled in the system, exactly one property map is expected:
        // notification_state set to denied.
        assertEquals(listOf(mapOf("notification_state" to "denied")), userProperties)
    }

    @Test
    fun aSignedInMerchantGoesHome() {
        // Accepting the policy in advance means no dialog appears, and the splash goes straight to
        // routing.
        prefs.edit().putBoolean("privacy_policy_accepted", true).apply()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        // The tokens come from the backend's own hooks, so the backend accepts them for this user
        // id.
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        // The splash starts only once the session reports FULL, so routing sees a complete
        // signed-in state.
        ScreenHost.waitUntil { world.session.observeUserState().blockingFirst().status == UserState.FULL }

        val host = ScreenHost.start(R.id.splashFragment)
        ScreenHost.waitUntil { host.navController.currentDestination?.id != R.id.splashFragment }

        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        // Notifications are left at their default state here, and the single expected property is
        // notification_state authorized.
        assertEquals(listOf(mapOf("notification_state" to "authorized")), userProperties)
    }
}
