package app.todo

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import app.todo2.OnboardingTask
import app.todo2.TaskType
import appconfig.FeatureFlag
import auth.UserState
import backend.Backend
import com.google.gson.JsonParser
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import com.zaldavan.otter.mobile.screen.todo.TodoViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * To-do task rules of the to-do repository, built as the view-model factory builds it from the
 * root component (the list itself runs from the start in TodoFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class TodoTasksTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val c = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = backend.close()

    /** The store-link rule (flag STORELINK_STATUS_FEATURE_ENABLED on): a linked Meituan or Eleme
     * store with no eligible account gets a re-auth task that carries the store and its platform;
     * one with an eligible account gets none. */
    @Test
    fun withStoreLinkStatusOnALinkedStoreWithoutEligibleAccountsAsksToReauthorise() {
        signIn()
        c.belnoVelProvider.get().setBoolean(FeatureFlag.STORELINK_STATUS_FEATURE_ENABLED, true).blockingAwait()
        c.organizationLinkProvider.get().getFacilities().blockingGet()

        val tasks = kotlinx.coroutines.runBlocking { repository().getStoreLinkTask("fac-1") }

        // store-1's Meituan link has an active account; its Eleme account carries no status, so
        // only the Eleme link asks to re-authorise its platform for that store.
        assertEquals(
            listOf(Triple(TaskType.ELEME_ISSUE, "store-1", "eleme")),
            tasks.map { val data = (it as OnboardingTask.ReAuthOfoTask).pairStoreAccountData!!; Triple(it.taskType, data.storeId, data.serviceType) })
    }

    /** The to-do repository as the view-model factory (id 61) builds it from the root component. */
    private fun repository() = TodoRepository(
        c.apiClientManagerProvider.get(), c.adConfigProvider.get(), app, c.serviceCatalogProvider.get(),
        c.organizationLinkProvider.get(), c.ecdProvider.get(), c.optionalCloudPrintProvider.get(),
        c.ecdRepoProvider.get(), c.belnoVelProvider.get(), c.accountProvider.get()
    )

    /** Points the app at the stand-in, signs the seeded merchant in and selects facility fac-1. */
    private fun signIn() {
        val file = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (c.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val session = c.accountProvider.get()
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        await { status == UserState.FULL }
        watch.dispose()
        c.preferencesProvider.get().edit().putString("key_current_facility_id", "fac-1").commit()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
