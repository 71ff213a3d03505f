/*
 * Drives the app end to end against a local backend. It seeds home content and to-do rows, signs
 * in, launches the app, taps the home task and waits for the to-do screen. The backend starts when
 * the test instance is built and is closed after each test, together with the app.
 */
package com.zaldavan.otter.mobile.screen.todo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.home.HomeStartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import start.closeApp
import start.launch
import start.runUntil
import start.shownText
import start.signedIn
import start.tapText

/**
 * From the app's start: home's to-do task opens the to-do screen, which lists the selected
 * facility's tasks: the backend's two to-do items and the printer-issue task for its offline printer.
 */
@RunWith(AndroidJUnit4::class)
class TodoFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun homesTaskOpensTheFacilitysTodoList() {
        // The home contents come from HomeStartTest's page. The two to-do rows belong to facility
        // fac-1 and each carries an in-app deep-link action; their titles are what the list must
        // show later.
        backend.withState { state ->
            state.insert("contents", JsonParser.parseString(HomeStartTest.todoPage).asJsonObject)
            for (title in listOf("Finish the contract", "Set up prep times")) {
                state.insert("todos", JsonParser.parseString(
                    """{"facilityId":"fac-1","title":"$title","subTitle":"s","ranking":1,"image":null,"category":"FMS_CONTRACT",
                    "trackingProduct":null,"trackingProductType":null,"action":{"__typename":"InAppAction","actionType":"IN_APP","deepLink":"otter://open_home_page"}}""").asJsonObject)
            }
        }
        signedIn(app, backend)
        val (activity, nav) = launch()
        tapText(activity, "连接打印机")
        // runUntil keeps the app running until the destination changes, and the assert that
        // follows states the expected destination explicitly.
        runUntil { nav.currentDestination?.id == R.id.todoTaskFragment }
        assertEquals(R.id.todoTaskFragment, nav.currentDestination?.id)

        // The list fills in after the screen opens, so the test waits for one seeded title and
        // then checks the others at once.
        runUntil { shownText(activity, "Set up prep times") != null }
        assertNotNull(shownText(activity, "Finish the contract"))
        // The third entry is not a seeded row but the printer-issue task, matched through the
        // app's own string resource.
        assertNotNull(shownText(activity, app.getString(R.string.home_urgent_task_printer_issue_name)))
    }
}
