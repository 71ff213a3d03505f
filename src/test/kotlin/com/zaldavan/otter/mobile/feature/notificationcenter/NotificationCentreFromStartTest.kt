/*
 * Drives the app from launch under Robolectric. The Backend is seeded with a home page content
 * tree, the user is signed in, the launcher activity is started and its 消息中心 entry is tapped.
 * Robolectric records the started intent instead of opening the activity, so notificationCentre
 * checks the intent's target class and then builds NotificationCenterActivity from that same
 * intent. The empty compose rule creates no activity of its own, and the assertions read the
 * Compose content shown once that activity is started.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.closeApp
import start.launch
import start.runUntil
import start.signedIn
import start.started
import start.tapText

/**
 * From the app's start: home's "消息中心" entry (an otter://notification_center link of the
 * server-driven page) opens NotificationCenterActivity, which lists the backend's messages with a
 * chip per category.
 */
@RunWith(AndroidJUnit4::class)
class NotificationCentreFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * Loops through runUntil until at least one node shows the text, because the messages and
     * categories are fetched asynchronously after the activity starts.
     */
    private fun waitFor(text: String) =
        runUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signed in and home, then home's notification-centre entry. */
    private fun notificationCentre() {
        // The page is inserted under "contents" before sign-in and launch, so home can show it
        // when it loads.
        backend.withState { state -> state.insert("contents", JsonParser.parseString(page).asJsonObject) }
        signedIn(app, backend)
        val (activity, _) = launch()
        tapText(activity, "消息中心")
        // nextStartedActivity takes the intent Robolectric recorded for the tap. A missing
        // component gives a null class name and fails the equality.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationCenterActivity::class.java.name, opened.component?.className)
        started(Robolectric.buildActivity(NotificationCenterActivity::class.java, opened))
    }

    @Test
    fun homesEntryListsTheMessagesByCategory() {
        notificationCentre()
        val shown = listOf("全部", "订单提醒", "门店状态", "新订单提醒", "打印机离线", "服务即将到期")
        // Each text is waited for in turn before any assertion. onFirst then lets a text that more
        // than one node shows still pass.
        shown.forEach(::waitFor)
        shown.forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    }

    companion object {
        /** A home page with a section holding the notification-centre entry. */
        val page = """{"containerId":"otter_china/homepage","node":{"__typename":"ContentContainer","id":"otter_china/homepage",
            "name":"home","title":"home","subContents":[{"__typename":"ContentContainer","id":"todo_list_container",
            "name":"todo","title":"待办事项","properties":[],"subContents":[{"__typename":"ContentItem","id":"m1","title":"消息中心",
            "properties":[],"actions":[{"name":"click","actionType":"DEEPLINK","url":"otter://notification_center","options":[],
            "parameters":[],"headers":[]}]}]}]}}"""
    }
}
