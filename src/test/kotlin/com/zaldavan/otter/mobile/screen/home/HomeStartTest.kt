package com.zaldavan.otter.mobile.screen.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * C1 from the app's start: a signed-in merchant's launch goes from the splash to the home fragment
 * (fragment component, presenter, view model); the facility header and the server-driven page (the
 * stand-in's Content for otter_china/homepage) show, and a tapped task opens its deep link.
 */
@RunWith(AndroidJUnit4::class)
class HomeStartTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    private fun task(id: String, title: String, url: String) =
        """{"__typename":"ContentItem","id":"$id","title":"$title","properties":[],
        "actions":[{"name":"click","actionType":"DEEPLINK","url":"$url","options":[],"parameters":[],"headers":[]}]}"""

    @Test
    fun theSignedInStartShowsTheFacilityAndItsPage() {
        backend.withState { state ->
            state.insert("contents", JsonParser.parseString(
                """{"containerId":"otter_china/homepage","node":{"__typename":"ContentContainer","id":"otter_china/homepage",
                "name":"home","title":"home","subContents":[{"__typename":"ContentContainer","id":"todo_list_container",
                "name":"todo","title":"待办事项","properties":[],"subContents":[${task("t1", "连接打印机", "otter://todo_tasks")},
                ${task("t2", "授权外卖平台", "otter://open_home_page")}]}]}}""").asJsonObject)
        }
        val nav = signedInStart()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        waitUntil { "连接打印机" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("示例餐厅（南京西路店）", "待办事项", "连接打印机", "授权外卖平台")))

        click("连接打印机")
        waitUntil { nav.currentDestination?.id == R.id.todoTaskFragment }
        assertEquals(R.id.todoTaskFragment, nav.currentDestination?.id)
    }

    private lateinit var activity: FragmentActivity
    private val host get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun signedInStart(): NavController {
        val app = ApplicationProvider.getApplicationContext<Application>()
        start.pointAtStandIn(app, backend)
        val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("privacy_policy_accepted", true).apply()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = backend.hooks.issueTokens(owner)
        root.accountProvider.get().addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        val nav = host.navController
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        return nav
    }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the nearest clickable node around the text, as a finger on it would. */
    private fun click(text: String) {
        var n: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
    }
}
