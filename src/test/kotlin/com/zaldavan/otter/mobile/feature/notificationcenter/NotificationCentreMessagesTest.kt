/*
 * Exercises the notification-centre data path without any UI. MessagesRemoteMediator writes the
 * server's messages into an in-memory NotificationCenterDb, MessageLookup gives a PagingSource
 * over that database for a MessagesQuery, and MessagesRepository marks messages read on the
 * server. page() runs one refresh and then one read, so each list assertion sees the database just
 * after a refresh. CategoriesRepository reports failures to an ErrorCallback that appends them to
 * errors. The tests check that this list stays empty when fetches succeed and holds exactly one
 * error after a failed fetch.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter

import signin.signedInClient
import android.app.Application
import android.app.NotificationManager
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import alerts.AlertsManager
import app.errors.ErrorCallback
import app.messages.model.Message
import app.notifications.repositories.CategoriesRepository
import app.notifications.repositories.MessageLookup
import app.notifications.repositories.MessagesQuery
import app.notifications.repositories.MessagesRemoteMediator
import app.notifications.repositories.MessagesRepository
import backend.Backend
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import java.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notification centre's message list as its view model pages it: the remote mediator
 * fetches AppMessages from the stand-in backend into the notification-centre Room database, the
 * paging source reads them back per filter (all, unread, one category), and opening an unread
 * message marks it read on the server.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(AndroidJUnit4::class)
class NotificationCentreMessagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val client = signedInClient(backend)
    private val db = Room.inMemoryDatabaseBuilder(app, NotificationCenterDb::class.java).build()
    private val alerts = AlertsManager(app, app.getSystemService(NotificationManager::class.java))
    private val repository = MessagesRepository(client, alerts, db, Clock.systemUTC())
    private val errors = ArrayList<Throwable>()
    private val reporter = object : ErrorCallback {
        override fun onError(error: Throwable) { errors += error }
    }

    @After
    fun close() {
        db.close()
        backend.close()
    }

    /**
     * An empty PagingState with no anchor position stands for a first refresh. Refresh with a null
     * key and a load size of 20 reads from the start, and the cast to Page fails the test if the
     * source returns an error or becomes invalid.
     */
    private fun page(query: MessagesQuery): List<Message> = runBlocking {
        val config = PagingConfig(pageSize = 20)
        val result = MessagesRemoteMediator(query, db, client, alerts, Clock.systemUTC())
            .load(LoadType.REFRESH, PagingState(emptyList(), null, config, 0))
        // Passing the result's text as the assertion message shows the error when the refresh
        // fails.
        assertTrue(result.toString(), result is RemoteMediator.MediatorResult.Success)
        val loaded = MessageLookup(repository, query)().load(PagingSource.LoadParams.Refresh(null, 20, false))
        (loaded as PagingSource.LoadResult.Page).data
    }

    @Test
    fun listsMessagesByFilterAndMarksOneRead() {
        assertEquals(listOf("新订单提醒", "打印机离线", "服务即将到期", "退款申请"), page(MessagesQuery.ALL).map { it.title })
        assertEquals(listOf("msg-1", "msg-2"), page(MessagesQuery.UNREAD).map { it.messageId })
        // toList followed by single requires the flow to complete after exactly one emission.
        val categories = runBlocking { CategoriesRepository(client, alerts, reporter).categoriesFlow().toList().single() }
        assertEquals(listOf("订单提醒", "门店状态", "账户通知"), categories.map { it.name })
        // categories[0] is 订单提醒, matching the first name asserted above; its key takes the same
        // "category/" form as the filter keys MessagesViewModel offers.
        assertEquals(listOf("msg-1", "msg-4"), page(MessagesQuery("category/cat-order", categories[0].id)).map { it.messageId })

        // The next UNREAD page refreshes from the server again, so msg-1 missing from it shows the
        // server's read state, not only a local change.
        assertTrue(runBlocking { repository.markAsRead("msg-1") })
        assertEquals(listOf("msg-2"), page(MessagesQuery.UNREAD).map { it.messageId })
        // A message the server does not know is not confirmed as read.
        assertFalse(runBlocking { repository.markAsRead("msg-unknown") })
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aFailedFetchIsReportedAndAFreshListIsNotFetchedAgain() = runBlocking {
        backend.hooks.failNext("AppNotificationCategories")
        // A failed category fetch still ends the flow with one empty list, and it reports exactly
        // one error.
        assertEquals(listOf(emptyList<Any>()), CategoriesRepository(client, alerts, reporter).categoriesFlow().toList())
        assertEquals(1, errors.size)

        backend.hooks.failNext("AppMessages")
        val mediator = MessagesRemoteMediator(MessagesQuery.ALL, db, client, alerts, Clock.systemUTC())
        val state = PagingState<Int, Message>(emptyList(), null, PagingConfig(pageSize = 20), 0)
        assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Error)
        // After a failed refresh the mediator asks for an initial refresh. After the successful
        // refresh on the next line it asks to skip one, so held data is not fetched again.
        assertEquals(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH, mediator.initialize())
        assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Success)
        assertEquals(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH, mediator.initialize())
    }

    @Test
    fun aCollectorThatTakesOnlyTheFirstCategoryListEndsTheFetchWithoutAnError() = runBlocking {
        // first cancels the flow after its first emission; the assertion below checks that this
        // cancellation is not reported through the ErrorCallback.
        val first = CategoriesRepository(client, alerts, reporter).categoriesFlow().first()
        assertEquals(listOf("订单提醒", "门店状态", "账户通知"), first.map { it.name })
        assertEquals(emptyList<Throwable>(), errors)
    }
}
