/*
 * Runs the sync-menu screen inside ScreenHost under a SignInWorld, with a signed-in account and an
 * OrganizationRepositoryImpl built on the world's client. The view model and presenter are
 * injected when the fragment is created. The screen starts with a store id, a source tag, a slug
 * and a result key. The test listens for the fragment result under that key and waits for a
 * templateId or an error. It then checks that no error was reported and inspects the menuTemplates
 * row the backend created.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bralanex.ChinaServiceSupplier
import app.errors.ErrorCallback
import app.facility.StoreRepository
import app.organization.OrganizationNetworkDataSource
import com.valrerio.otter_merchant.R
import menu.data.MenuNetworkDataSource
import menu2.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import organization2.OrganizationRepositoryImpl
import signin.ScreenHost
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * G6 (sync the store's platform menu into a template): the sync screen with its real presenter and
 * view model on the organization repository and the stand-in backend creates the store's menu
 * template named after the platform, waits for its workflow and hands the new template id back to
 * the screen that asked for it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class SyncMenuTemplateTest {
    private val world = SignInWorld()
    /**
     * Both ErrorCallbacks add to this list. The wait stops as soon as an error arrives, and the
     * test asserts that the list stays empty.
     */
    private val errors = ArrayList<Throwable>()

    @After
    fun tearDown() {
        // The injector captures this test's repository and error list, so it is reset before the
        // world closes to keep it away from fragments created by later tests.
        ScreenHost.inject = {}
        world.close()
    }

    @Test
    fun meituanMenuBecomesTheStoresNewTemplate() {
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        // Tokens issued for the owner id are registered as an account in org-1, so the client's
        // calls are made as that signed-in user.
        val tokens = world.backend.hooks.issueTokens(owner)
        world.session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        val prefs = PreferenceManager.getDefaultSharedPreferences(world.app)
        val organizations = OrganizationRepositoryImpl(
            StoreRepository(world.router, object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } }, prefs),
            organization.OrganizationRepository(OrganizationNetworkDataSource(world.client), prefs, world.analyticsSink),
            MenuRepository(MenuNetworkDataSource(world.client)), world.store)
        // Facilities are loaded once, blocking, before the screen is started.
        organizations.getFacilities().blockingGet()
        // The hook runs for each fragment ScreenHost creates, and only SyncMenuTemplateFragment
        // receives the view model and presenter.
        ScreenHost.inject = { f ->
            if (f is SyncMenuTemplateFragment) {
                ScreenHost.provide(f, SyncMenuTemplateViewModel(organizations,
                    object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } },
                    ChinaServiceSupplier.InstanceHolder.INSTANCE.get() as com.google.common.collect.ImmutableMap<String, app.bralanex.ChinaServiceConfigs.ServiceModel>))
                SyncMenuPresenter(f, app.analytics.setup.AnalyticsTracker(world.analyticsSink, true))
            }
        }
        // request_key_for_result must match the key the listener below registers, or the result
        // never reaches the test.
        val host = ScreenHost.start(R.id.syncMenuTemplateFragment, bundleOf("store_id" to "store-1", "source_tag" to "printer",
            "ofo_slug" to "meituan", "request_key_for_result" to "sync_menu"))
        var templateId: String? = null
        host.childFragmentManager.setFragmentResultListener("sync_menu", host) { _, result -> templateId = result.getString("templateId") }
        // Ends when either a template id arrives or an error is recorded.
        ScreenHost.waitUntil { templateId != null || errors.isNotEmpty() }

        assertEquals(emptyList<Throwable>(), errors)
        val created = world.backend.withState { s -> s.rows("menuTemplates").filter { it["id"].asString == templateId }.map { it.deepCopy() } }
        // The expected name combines the platform slug and the store id.
        assertEquals(listOf("Menu-Meituan-store-1"), created.map { it["name"].asString })
        assertEquals("brand-1", created[0]["brandId"].asString)
        // The new template takes its brand and store from the store's data.
        assertEquals("store-1", created[0]["storeIds"].asJsonArray[0].asString)
    }
}
