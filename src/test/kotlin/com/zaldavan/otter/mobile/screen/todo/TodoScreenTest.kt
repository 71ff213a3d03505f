package com.zaldavan.otter.mobile.screen.todo

import android.app.Application
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import app.todo.TodoRepository
import auth.UserState
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHostApp

/**
 * C5 on screen: the to-do fragment (its nav-graph destination, Hilt base and theme) over the real
 * view model shows the selected facility's tasks from the stand-in backend (its printer-issue
 * set-up task and the backend's offers); tapping an offer with an in-app action puts its deep link
 * into the screen state.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class TodoScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val c = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = backend.close()

    @Test
    fun showsTheFacilitysTasksAndATappedOfferOpensItsDeepLink() {
        backend.withState { state ->
            for ((title, link) in listOf("Finish the contract" to "otter://open_home_page", "Set up prep times" to "otter://printer")) {
                state.insert("todos", JsonParser.parseString(
                    """{"facilityId":"fac-1","title":"$title","subTitle":"s","ranking":1,"image":null,"category":"FMS_CONTRACT",
                    "trackingProduct":null,"trackingProductType":null,"action":{"__typename":"InAppAction","actionType":"IN_APP","deepLink":"$link"}}""").asJsonObject)
            }
        }
        signIn()
        lateinit var model: TodoViewModel
        ScreenHost.inject = { f ->
            if (f is TodoTaskFragment) ScreenHost.provide(f, TodoViewModel(repository(), c.messagingDispatchProvider.get()).also { model = it })
        }
        ScreenHost.start(R.id.todoTaskFragment)

        ScreenHost.waitUntil { compose.onAllNodesWithText("Set up prep times").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Finish the contract").assertExists()
        compose.onNodeWithText(app.getString(R.string.home_urgent_task_printer_issue_name)).assertExists()

        // The offer's tag row (second tag: the second offer) takes the tap.
        compose.onAllNodesWithText(app.getString(R.string.home_urgent_task_ofo_name))[1].performClick()
        ScreenHost.idle()
        assertEquals("otter://printer", model.state.value.deepLinkUrl)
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
        ScreenHost.waitUntil { status == UserState.FULL }
        watch.dispose()
        c.preferencesProvider.get().edit().putString("key_current_facility_id", "fac-1").commit()
    }
}
