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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.valrerio.otter_merchant.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The app started as a signed-in merchant (start/AppStart.kt's signedIn and launch): MainActivity's
 * splash goes to the home fragment; the home part's tests read and tap its screens through this.
 */
class SignedInApp(private val backend: Backend) {
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var activity: FragmentActivity
    val nav: NavController get() = host.navController
    private val host get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    val screen: Fragment get() = host.childFragmentManager.fragments.last()

    fun start(): SignedInApp {
        start.signedIn(app, backend)
        activity = start.launch().first
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        return this
    }

    /** Every compose semantics node the activity's windows show (unmerged). */
    fun nodes(): List<SemanticsNode> {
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

    fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the nearest clickable node around the text (or test tag), as a finger on it would. */
    fun click(text: String, index: Int = 0) {
        var n: SemanticsNode? = nodes().filter {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } ||
                it.config.getOrNull(SemanticsProperties.TestTag) == text
        }[index]
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper in step with the clock until [done] holds, at most 10 s. */
    fun waitUntil(done: () -> Boolean) = start.runUntil(done)
}
