package onboarding

import android.content.Context
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import api.RestClientDelegate
import app.analytics.setup.AnalyticsTracker
import app.errors.ErrorCallback
import app.facility.EcdRepository
import app.network.UnifiedApiClient
import app.property.HydratedProperty
import app.ui.binding2.CouponBinding
import backend.Backend
import belnovel.ConfigStore
import com.google.gson.GsonBuilder
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipRequest
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipStatus
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetDefaultCouponSettingResponse
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialFragment
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialPresenter
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialViewModel
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import organization2.OrganizationRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.signedInHttp

/**
 * D13 (marketing free trial): the trial form starts from the store's default coupon; continuing
 * opens the trial and shows the success page only for a store the backend grants it, and a store
 * without the grant gets the failure page. A coupon not below the threshold is answered with the
 * form's own message and not sent.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class EcdTrialScreenTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private lateinit var presenter: EcdTrialPresenter

    private fun openForm(storeId: String): Pair<androidx.navigation.fragment.NavHostFragment, CouponBinding> {
        val http = signedInHttp(backend)
        // The app's Gson (OtterAppComponent) registers the same adapters.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonAdaptersGetDefaultCouponSettingResponse())
            .registerTypeAdapterFactory(GsonAdaptersCreateFreeTrialMembershipRequest())
            .registerTypeAdapterFactory(GsonAdaptersCreateFreeTrialMembershipResponse())
            .registerTypeAdapterFactory(GsonAdaptersCreateFreeTrialMembershipStatus()).create()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        val ecd = EcdRepository(UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http)), errors)
        // No fetched configuration: every numeric setting is its default.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, m, args ->
            if (m.name == "getLong") (args!![0] as HydratedProperty<*>).defaultValue() else null } as ConfigStore
        val organizations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ -> null } as OrganizationRepository
        ScreenHost.inject = { f ->
            if (f is EcdTrialFragment) {
                ScreenHost.provide(f, EcdTrialViewModel(null, config, ecd, organizations))
                presenter = EcdTrialPresenter(f, AnalyticsTracker(CompositeAnalytics(emptyList()), false), errors, config,
                    f.requireContext().getSharedPreferences("test", Context.MODE_PRIVATE), CircularProgressOverlayManager())
            }
        }
        val host = ScreenHost.start(R.id.ecdTrialFragment, bundleOf("store_id" to storeId, "source_tag" to "home"))
        val binding = (host.screen() as EcdTrialFragment).binding as CouponBinding
        ScreenHost.waitUntil { binding.thresholdEditText.text.toString() == "30" }
        assertEquals("8", binding.couponEditText.text.toString())
        return host to binding
    }

    private fun continueTrial(storeId: String): Int {
        val (host, binding) = openForm(storeId)
        binding.continueButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.messageFragment }
        assertEquals(R.id.messageFragment, host.navController.currentDestination?.id)
        return host.navController.currentBackStackEntry!!.arguments!!.getInt("message_title_res_id")
    }

    @Test
    fun aGrantedStoreOpensItsTrial() {
        backend.hooks.grantEntitlement("store-1", "ECD_FREE_TRIAL")
        assertEquals(R.string.ecd_open_trial_success, continueTrial("store-1"))
    }

    @Test
    fun aCouponNotBelowTheThresholdIsNotSent() {
        backend.hooks.grantEntitlement("store-1", "ECD_FREE_TRIAL")
        val (host, binding) = openForm("store-1")
        binding.couponEditText.setText("30")
        binding.continueButton.performClick()
        ScreenHost.waitUntil { presenter.snackbar != null }

        val text = presenter.snackbar!!.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text
        assertEquals(binding.root.context.getString(R.string.ecd_trial_coupon_value_should_smaller_than_threshold), text.toString())
        assertEquals(R.id.ecdTrialFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aStoreWithoutTheGrantIsRefused() {
        assertEquals(R.string.ecd_open_trial_failed, continueTrial("store-1"))
    }
}
