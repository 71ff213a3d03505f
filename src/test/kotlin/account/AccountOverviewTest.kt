package account

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import storeconfig.StoreConfigNetworkDataSource
import app.store2.StoreConfigRepository
import auth.UserState
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import api.RestClientDelegate
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import auth.AuthInterceptor
import graphql.GraphQLClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import org.junit.Test
import org.junit.After
import account.storelink.StoreLinkCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zaldavan.internal.android.arch.AutoDisposeScope
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pricing.PageLoadTracker
import signin.SignInWorld

/**
 * The Me tab's view model, built from the root component's collaborators in the view-model
 * factory's order, loads the signed-in merchant's selected facility (its load runs from the start in
 * start/StoreLinksFromStartTest); unbinding a link.
 */
@RunWith(AndroidJUnit4::class)
class AccountOverviewTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val world = SignInWorld()
    private val c = OtterAppComponent(ContextHolder(app))

    @After
    fun close() = world.close()

    /**
     * Unlinking: unbinding the Ele.me link (no platform page to open: only Meituan's opens one)
     * removes its platform account's credentials at the stand-in, and the Me tab's state, loaded
     * again, no longer lists the link (a link is listed through its platform account).
     */
    @Test
    fun unbindingAStoreLinkRemovesItsAccountAndReloads() {
        val vm = meTabViewModel()
        val state = vm.state.value!!
        val eleme = state.storeLinks!!.single { it!!.accountInfo().storeLinkId == "link-2" }!!
        assertEquals(1, eleme.eligibleItems().size)
        var unbindPageOpened = false
        val coordinator = StoreLinkCoordinator(
            vm, eleme, state.facility, true, c.messagingDispatchProvider.get(), c.errorReporterProvider.get(),
            c.serviceModelsProvider.get(), { unbindPageOpened = true }, c.belnoVelProvider.get(), c.accountProvider.get(), emptyList())
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }

        StoreLinkCoordinator.unbindStore(state.facility, AutoDisposeScope(screen), eleme, vm, coordinator)
        await { vm.state.value!!.storeLinks?.map { it!!.accountInfo().storeLinkId } == listOf("link-1") }

        assertFalse(unbindPageOpened)
        assertEquals(listOf("acct-1"), world.backend.withState { s -> s.rows("storeAccounts").map { it.get("accountId").asString } })
        assertEquals(listOf("link-1"), vm.state.value!!.storeLinks!!.map { it!!.accountInfo().storeLinkId })
    }

    /** The Me tab's view model, built from the root component's collaborators in the factory's order, loaded. */
    private fun meTabViewModel(): AccountViewModel {
        // The app's REST/GraphQL client as the root component converts (its own Gson), on the
        // stand-in backend and carrying the session's token.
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
        await { status == UserState.FULL }
        watch.dispose()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_current_facility_id", "fac-1").commit()
        val organizations = c.organizationLinkProvider.get()
        organizations.getFacilities().blockingGet()

        val vm = AccountViewModel(
            c.accountProvider.get(), c.belnoVelProvider.get(), organizations, c.bannerProvider.get(),
            c.ecdProvider.get(), c.ecdRepoProvider.get(), c.serviceCatalogProvider.get(), c.cacheInterceptorProvider.get(),
            c.messagingDispatchProvider.get(), StoreConfigRepository(StoreConfigNetworkDataSource(client)),
            PageLoadTracker(c.loggerProvider.get(), 1), c.serviceModelsProvider.get())
        vm.bindArguments(null, true)
        // The load is timed from the bind until all six lookups have answered.
        await { vm.actionStartMillis == null }
        idle()
        return vm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val end = System.nanoTime() + 8_000_000_000
        while (!done() && System.nanoTime() < end) {
            idle()
            Thread.sleep(10)
        }
    }
}
