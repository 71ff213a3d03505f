/*
 * Tests MessagesViewModel wired to the repositories of the messages route, over a per-instance
 * Backend and an in-memory database that allows main-thread queries. The view model's flows are
 * collected on Dispatchers.Main through onMain, which pumps Robolectric's main looper until the
 * work is done. page() reads the database the way the screen's paging does. The ConfigStore is a
 * proxy whose every call throws, so any settings read on these paths fails the test.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages

import signin.signedInClient
import alerts.AlertsManager
import analytics.CompositeAnalytics
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.messages.model.Message
import app.navigation.AnalyticsTracker
import app.notifications.repositories.CategoriesRepository
import app.notifications.repositories.MessageLookup
import app.notifications.repositories.MessagesQuery
import app.notifications.repositories.MessagesRemoteMediator
import app.notifications.repositories.MessagesRepository
import backend.Backend
import belnovel.ConfigStore
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Clock

/**
 * The messages route's view model: its screen state offers the fixed filters and one per
 * category from the backend; selecting an unread message marks it read and shows it; opening it
 * follows its link inside the app.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(AndroidJUnit4::class)
class MessagesViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val client = signedInClient(backend)
    /**
     * Work run through onMain executes on the main thread, where Room refuses queries unless
     * main-thread queries are allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NotificationCenterDb::class.java).allowMainThreadQueries().build()
    private val alerts = AlertsManager(app, app.getSystemService(NotificationManager::class.java))
    private val repository = MessagesRepository(client, alerts, db, Clock.systemUTC())
    private val reporter = object : ErrorCallback { override fun onError(error: Throwable) {} }
    /** The settings are read only for the refresh interval, which these paths do not use. */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, m, _ ->
        error("not read here: ${m.name}")
    } as ConfigStore
    /**
     * AnalyticsTracker gets a CompositeAnalytics over an empty list, so tracked events go nowhere.
     */
    private val viewModel = MessagesViewModel(
        repository, CategoriesRepository(client, alerts, reporter), app, Clock.systemUTC(), alerts,
        SavedStateHandle(), AnalyticsTracker(CompositeAnalytics(emptyList())), config,
    )

    @After
    fun close() {
        db.close()
        backend.close()
    }

    /**
     * Robolectric runs tasks posted to the main looper only when the looper is idled. The loop
     * idles it and sleeps 5 ms until the deferred completes, giving network and database work on
     * other threads time to finish. runBlocking then returns the value or rethrows the failure.
     */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /** The list as the screen pages it: the mediator refreshes the database, the lookup reads it. */
    private fun page(query: MessagesQuery): List<Message> = runBlocking {
        MessagesRemoteMediator(query, db, client, alerts, Clock.systemUTC())
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(pageSize = 20), 0))
        (MessageLookup(repository, query)().load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun offersCategoryFiltersAndASelectedMessageIsMarkedReadAndOpensItsLink() {
        // Three filters are fixed (all, important, unread). Waiting for more than three means the
        // three category filters from the backend have arrived, giving six in all.
        val state = onMain { viewModel.screenState.first { it.filters.size > 3 } }
        assertEquals(listOf("all", "important", "unread", "category/cat-order", "category/cat-store", "category/cat-account"), state.filters.map { it.key })
        val message = page(MessagesQuery.ALL).single { it.messageId == "msg-1" }

        val shown = onMain {
            viewModel.selectMessage(app, message, null)
            viewModel.screenState.first { it.selectedMessage != null }
        }
        assertEquals("msg-1", shown.selectedMessage!!.messageId)
        // After selecting it, only msg-2 is still unread on a fresh page from the server, so
        // selection marked msg-1 read.
        assertEquals(listOf("msg-2"), page(MessagesQuery.UNREAD).map { it.messageId })

        // openMessage starts an activity on the application. Robolectric records the intent, and
        // the test reads it back instead of opening a screen.
        viewModel.openMessage(app, message)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "otter://open_home_page", opened.action to opened.dataString)
    }
}
