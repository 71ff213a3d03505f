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
 * C5 (to-do tasks): the to-do view model, built as the view-model factory builds it from the root
 * component, loads the selected facility's tasks from the stand-in backend: the backend's to-do
 * items for the facility, and a printer-issue task for its offline printer (no add-printer task,
 * since the facility has printers).
 */
@RunWith(AndroidJUnit4::class)
class TodoTasksTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val c = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = backend.close()

    @Test
    fun theSelectedFacilitysTasksAreLoaded() {
        backend.withState { state ->
            for ((title, facility) in listOf("Finish the contract" to "fac-1", "Set up prep times" to "fac-1", "Other facility" to "fac-2")) {
                state.insert("todos", JsonParser.parseString(
                    """{"facilityId":"$facility","title":"$title","subTitle":"s","ranking":1,"image":null,"category":"FMS_CONTRACT",
                    "trackingProduct":null,"trackingProductType":null,"action":{"__typename":"InAppAction","actionType":"IN_APP","deepLink":"otter://home"}}""").asJsonObject)
            }
        }
        signIn()

        val vm = TodoViewModel(
            TodoRepository(
                c.apiClientManagerProvider.get(), c.adConfigProvider.get(), app, c.serviceCatalogProvider.get(),
                c.organizationLinkProvider.get(), c.ecdProvider.get(), c.optionalCloudPrintProvider.get(),
                c.ecdRepoProvider.get(), c.belnoVelProvider.get(), c.accountProvider.get()
            ),
            analytics = c.messagingDispatchProvider.get()
        )
        await { vm.state.value.todoTasks.allTasks.isNotEmpty() && !vm.state.value.isLoading }

        val tasks = vm.state.value.todoTasks
        assertEquals(listOf("Finish the contract", "Set up prep times"), tasks.backendTasks.map { it.title })
        assertEquals(listOf(TaskType.PRINTER_ISSUE), tasks.otherTasks.filterIsInstance<OnboardingTask.PrinterTask>().map { it.taskType })
    }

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
