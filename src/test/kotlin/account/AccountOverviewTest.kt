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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pricing.PageLoadTracker
import signin.SignInWorld

/**
 * K3: the Me tab's view model, built from the root component's collaborators in the view-model
 * factory's order, loads the signed-in merchant's selected facility and leaves the loading state
 * with that facility shown.
 */
@RunWith(AndroidJUnit4::class)
class AccountOverviewTest {

    @Test
    fun meTabLoadsTheSelectedFacility() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val world = SignInWorld()
        val c = OtterAppComponent(ContextHolder(app))
        c.apiClientProvider = Provider { world.client }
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
            c.messagingDispatchProvider.get(), StoreConfigRepository(StoreConfigNetworkDataSource(world.client)),
            PageLoadTracker(c.loggerProvider.get(), 1), c.serviceModelsProvider.get())
        vm.bindArguments(null, true)
        await { vm.state.value?.let { !it.isLoading && it.facility.facilityId == "fac-1" } == true }

        val state = vm.state.value!!
        assertEquals("fac-1", state.facility.facilityId)
        assertFalse(state.isLoading)
        world.close()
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
