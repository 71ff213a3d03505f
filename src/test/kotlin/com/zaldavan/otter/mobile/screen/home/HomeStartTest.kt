package com.zaldavan.otter.mobile.screen.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a signed-in merchant's launch goes from the splash to the home fragment
 * (fragment component, presenter, view model); the facility header and the server-driven page (the
 * stand-in's Content for otter_china/homepage) show; a tapped task opens its deep link (the to-do
 * screen).
 */
@RunWith(AndroidJUnit4::class)
class HomeStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        start.closeApp()
        backend.close()
    }

    @Test
    fun theSignedInStartShowsTheFacilityAndItsPage() {
        backend.withState { state -> state.insert("contents", JsonParser.parseString(todoPage).asJsonObject) }
        val app = SignedInApp(backend).start()
        assertEquals(R.id.homeFragment, app.nav.currentDestination?.id)
        app.waitUntil { "连接打印机" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("示例餐厅（南京西路店）", "待办事项", "连接打印机", "授权外卖平台")))

        app.click("连接打印机")
        app.waitUntil { app.nav.currentDestination?.id == R.id.todoTaskFragment }
        assertEquals(R.id.todoTaskFragment, app.nav.currentDestination?.id)
    }

    companion object {
        private fun task(id: String, title: String, url: String) =
            """{"__typename":"ContentItem","id":"$id","title":"$title","properties":[],
            "actions":[{"name":"click","actionType":"DEEPLINK","url":"$url","options":[],"parameters":[],"headers":[]}]}"""

        /** A home page with one to-do section of two tasks; the first opens the to-do screen. */
        val todoPage = """{"containerId":"otter_china/homepage","node":{"__typename":"ContentContainer","id":"otter_china/homepage",
            "name":"home","title":"home","subContents":[{"__typename":"ContentContainer","id":"todo_list_container",
            "name":"todo","title":"待办事项","properties":[],"subContents":[${task("t1", "连接打印机", "otter://todo_tasks")},
            ${task("t2", "授权外卖平台", "otter://open_home_page")}]}]}}"""
    }
}
