/*
 * Builds SplashViewModel directly from Retrofit, a UnifiedApiClient and a ConfigStorage aimed at a
 * fresh Backend. It checks the consent states and the logged-in start event. Two tests show a real
 * PrivacyPolicyDialog on a Robolectric activity, click one of its buttons, and read both the
 * model's startupState and the shared preferences. A second model built on the same prefs then
 * shows what a later start would see. The third test sends SplashEvent.LoggedIn and polls the
 * backend's userEvents table while idling the main looper.
 */
package splash

import analytics.CompositeAnalytics
import android.app.Activity
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.OtterApi
import api.RestClientDelegate
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.errors.ErrorCallback
import app.facility.FacilityRepository
import app.facility.VasStoreRepository
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.network2.TopDomainResolver
import app.printer.config.ConfigStorage
import app.property.PropertyOverrides
import backend.Backend
import belnovel.ProviderFactory
import belnovel.RemoteConfigManager
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import devicedata.DeviceInfoParams
import graphql.GraphQLClient
import no.ApiHostProperty
import okhttp3.OkHttpClient
import organization2.OrganizationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import properties.NetworkProperty
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import splash.PrivacyPolicyModel.PolicyDecision
import splash2.PrivacyPolicyDialog
import tracking.TrackingRepository
import tracking2.TrackingNetworkDataSource
import java.lang.reflect.Proxy
import java.time.Clock
import java.util.function.Supplier

/**
 * The splash view model, built from the app's clients on the stand-in backend. The privacy-policy
 * consent gate: the model decides from privacy_policy_accepted; the dialog's answer goes through
 * PolicyDialogCallback to the model, and only accepting writes the flag MainActivity reads. A
 * signed-in start is recorded as user_log_on with its scenario.
 */
@RunWith(AndroidJUnit4::class)
class SplashViewModelTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /** Signed in as the seeded merchant user, as the app's auth interceptor sends it. */
    private val http = OkHttpClient.Builder().addInterceptor {
        // A token is issued on every request, so every call carries a newly issued token for the
        // same fixed user id.
        val token = backend.hooks.issueTokens("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001").accessToken
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    /**
     * Retrofit rejects a base URL that does not end in a slash, hence the appended "/".
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl + "/").client(http)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    /**
     * REST and GraphQL share the authorizing http client, so both send the same Bearer header.
     */
    private val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
    /**
     * An empty composite: analytics calls made by the model reach no sink.
     */
    private val analytics = AnalyticsTracker(CompositeAnalytics(emptyList()), false)
    /**
     * ConfigStorage supplies the host settings that ApiClientRouter uses. Its remote-config
     * provider is built on the same Retrofit, so any fetch goes to this backend.
     */
    private val config = ConfigStorage.create(app, Gson(), Clock.systemUTC(),
        PropertyOverrides(ImmutableList.of<Any>(), ImmutableList.of<Any>(), ImmutableList.of<Any>(),
            ImmutableList.builder<Any>().add(*NetworkProperty.values()).add(*ApiHostProperty.values()).build()),
        object : DeviceInfoParams(AppInfo(app)) { override fun addExtraParams(deviceInfoParams: HashMap<String, String>) {} },
        prefs, ProviderFactory(Supplier { retrofit.create(OtterApi::class.java) }, 1),
        RemoteConfigManager(app, ProviderFactory(Supplier { CompositeAnalytics(emptyList()) }, 0), {}, {}))

    /**
     * Robolectric gives each test a fresh application and shared preferences. The flag written by
     * the accept test therefore does not carry over into the decline test.
     */
    @After
    fun stop() = backend.close()

    /** The splash's model as its factory builds it; the consent path reads no organization data. */
    private fun splashViewModel() = SplashViewModel(
        retrofit.create(AppVersionApi::class.java),
        retrofit.create(UpsertUserApi::class.java),
        prefs,
        VasStoreRepository(ApiClientRouter(client, client, config), object : ErrorCallback {
            // VasStoreRepository errors are dropped; no test here inspects them.
            override fun onError(error: Throwable) {}
        }, prefs, null),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as OrganizationRepository,
        FacilityRepository(client),
        TrackingRepository(TrackingNetworkDataSource(client), AppInfo(app)),
        analytics,
    )

    /**
     * Shows the real dialog, with PolicyDialogCallback carrying its answer to the model. It clicks
     * one button and requires the dialog to have closed itself.
     */
    private fun answerTheDialog(model: SplashViewModel, accept: Boolean) {
        // The dialog needs an activity window; setup() takes the bare Activity through create,
        // start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The dialog takes a TopDomainResolver; this one uses the same http client, config and
        // prefs as the model.
        val resolver = TopDomainResolver(http, config, analytics, null, null, prefs)
        val dialog = PrivacyPolicyDialog(activity, resolver, PolicyDialogCallback(model))
        dialog.show()
        (if (accept) dialog.binding.acceptButton else dialog.binding.declineButton).performClick()
        // Either button must dismiss the dialog; if it is still showing, the test fails here,
        // before any flag check.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun acceptingThePolicyWritesTheFlagAndLaterStartsSkipTheDialog() {
        val model = splashViewModel()
        // Fresh prefs hold no flag, so the model starts UNDECIDED, the state from which the dialog
        // is shown.
        assertEquals(PolicyDecision.UNDECIDED, model.startupState.value)

        answerTheDialog(model, accept = true)

        assertTrue(prefs.getBoolean("privacy_policy_accepted", false))
        assertEquals(PolicyDecision.ACCEPTED, model.startupState.value)
        // A second model over the same prefs reads the stored flag and starts ACCEPTED, as a later
        // app start would.
        assertEquals(PolicyDecision.ACCEPTED, splashViewModel().startupState.value)
    }

    @Test
    fun decliningLeavesTheFlagUnsetSoTheDialogComesBack() {
        val model = splashViewModel()

        answerTheDialog(model, accept = false)

        // The test uses contains rather than getBoolean: declining must not write false either,
        // only leave the key absent.
        assertFalse(prefs.contains("privacy_policy_accepted"))
        assertEquals(PolicyDecision.DECLINED, model.startupState.value)
        // DECLINED lives only in the first model. A new model finds no key and is UNDECIDED again,
        // so the dialog would come back.
        assertEquals(PolicyDecision.UNDECIDED, splashViewModel().startupState.value)
    }

    @Test
    fun aSignedInStartIsRecordedAsUserLogOnWithItsScenario() {
        // The test then polls below until the event shows up in the backend's userEvents table.
        splashViewModel().handleEvent(SplashEvent.LoggedIn)

        // The deadline is 5_000_000_000 ns, that is five seconds from now.
        val end = System.nanoTime() + 5_000_000_000
        while (backend.state.rows("userEvents").isEmpty() && System.nanoTime() < end) {
            // Idling runs the callbacks posted to the main looper; the short sleep gives other
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() fails on zero rows or on more than one, so a missing or duplicated user_log_on
        // fails the test.
        val event = backend.state.rows("userEvents").single()
        assertEquals("user_log_on", event.get("event").asString)
        // The scenario is checked only as a substring of the properties' JSON text, so its key is
        // not pinned down.
        assertTrue(event.get("properties").toString().contains("app_start_logged_in"))
    }
}
