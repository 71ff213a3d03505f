package account

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import androidx.test.core.app.ApplicationProvider
import app.ui.binding2.HomeBinding
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.inject.getEntitlement
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.store2.StoreConfigRepository
import auth.AuthInterceptor
import auth.UserState
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.account.AccountFragment
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter
import graphql.GraphQLClient
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pricing.PageLoadTracker
import propertykey.BooleanPropertyKey
import propertykey.EntitlementKey
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.SignInWorld
import storeconfig.StoreConfigNetworkDataSource

/**
 * K3/B5: on the Me tab, confirming "log out" in the presenter's dialog signs the merchant out and
 * goes back to the splash screen.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class MeTabLogoutTest {

    @Test
    fun confirmedLogOutSignsTheUserOut() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val world = SignInWorld()
        val c = OtterAppComponent(ContextHolder(app))
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor { world.session }).build()
        val retrofit = Retrofit.Builder().baseUrl(world.backend.baseUrl + "/").client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(c.gsonProvider.get())).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(world.backend.graphqlUrl, http))
        c.apiClientProvider = Provider { client }
        c.apiClientManagerProvider = Provider { ApiClientRouter(client, client, world.store) }
        val session = c.accountProvider.get()
        world.session = session
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = world.backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        ScreenHost.waitUntil { status == UserState.FULL }
        watch.dispose()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_current_facility_id", "fac-1").commit()
        val organizations = c.organizationLinkProvider.get()
        organizations.getFacilities().blockingGet()
        val vm = AccountViewModel(
            session, c.belnoVelProvider.get(), organizations, c.bannerProvider.get(),
            c.ecdProvider.get(), c.ecdRepoProvider.get(), c.serviceCatalogProvider.get(), c.cacheInterceptorProvider.get(),
            c.messagingDispatchProvider.get(), StoreConfigRepository(StoreConfigNetworkDataSource(client)),
            PageLoadTracker(c.loggerProvider.get(), 1), c.serviceModelsProvider.get())
        vm.bindArguments(null, true)
        // Injected as the fragment component's id-2 branch builds the presenter.
        ScreenHost.inject = { fragment -> if (fragment is AccountFragment) {
            ScreenHost.provide(fragment, vm)
            val belnoVel = c.belnoVelProvider.get()
            val overlay = CircularProgressOverlayManager()
            AccountPresenter(
            fragment, c.errorReporterProvider.get(), belnoVel, overlay, c.messagingDispatchProvider.get(),
            belnoVel.getEntitlement(EntitlementKey.ENABLE_DEVELOPER_OPTIONS), belnoVel.observeBoolean(BooleanPropertyKey.IS_DEBUG_MODE),
            c.supportProvider.get(), c.preferencesProvider.get(), c.navModulesProvider.get(),
            MenuManagementPresenter(belnoVel, c.messagingDispatchProvider.get(), overlay, c.ecdRepoProvider.get(), organizations),
            c.resourceTableProvider.get(), session, c.stringOptionsProvider.get())
        } }
        val host = ScreenHost.start(R.id.accountFragment)
        val binding = (host.screen() as AccountFragment).binding as HomeBinding
        assertNotNull(session.currentUser)

        binding.accountCard.contentLayout.performClick()
        ScreenHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.waitUntil { session.currentUser == null }

        assertNull(session.currentUser)
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        world.close()
    }
}
