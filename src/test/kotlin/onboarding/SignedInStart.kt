package onboarding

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
import backend.obj
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app as it starts (manifest Application, MainActivity, its graph) with the seeded owner signed
 * in and consent given, so the splash goes home (start/AppStart.kt's signedIn and launch); from
 * there the onboarding tests go the app's way (home's facility sheet, deep links, each step's own
 * next step). Each of their classes runs in a JVM of its own (pom.xml, app-start-tests).
 */
class SignedInStart(val backend: Backend) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    lateinit var activity: FragmentActivity
    lateinit var nav: NavController

    fun home(): SignedInStart {
        start.signedIn(app, backend)
        val (launched, controller) = start.launch()
        activity = launched
        nav = controller
        // home is ready once its header names the selected facility
        until { nav.currentDestination?.id == R.id.homeFragment &&
            node("home_facility_name")?.config?.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.isNotEmpty() == true }
        return this
    }

    /**
     * The selected facility fac-1 is not a CSS one: its store accounts are paired under the
     * organization of the owner's "Otter Admin" role (a CSS facility's under the "Otter Licensee" one).
     */
    fun nonCssFacility() = backend.withState {
        it.row("facilities", "fac-1")!!.addProperty("isCssFacility", false)
        it.insert("roles", obj("id" to "role-admin-1", "userId" to "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", "name" to "Otter Admin",
            "resources" to listOf(obj("resourceId" to "org-1", "type" to "ORGANIZATION"))))
    }

    /** Ends the activity (its home keeps composing otherwise, into later tests) and the stand-in. */
    fun close() {
        start.closeApp()
        backend.close()
    }

    /** Home's settings icon opens the facility sheet (new store, edit, delete, add printer). */
    fun facilitySheet(): BottomSheetDialog {
        // the icon does nothing until home's page state names the facility: tap until the sheet shows
        // (home's own pop-ups may be bottom sheets too: the facility sheet is the one with "new store")
        fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing && it.findViewById<View>(R.id.action_new_store) != null }
        val end = System.nanoTime() + 30_000_000_000
        while (sheet() == null && System.nanoTime() < end) {
            node("home_settings_icon")!!.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            Thread.sleep(50)
        }
        return sheet() as BottomSheetDialog
    }

    /**
     * Home's facility sheet "new store", the new-printer entrance, the platform named [service],
     * its platform store id: the app's way to the sync-store-info step.
     */
    fun toSyncStoreInfo(service: Int, extStoreId: String = "12345678") {
        facilitySheet().findViewById<View>(R.id.action_new_store)!!.performClick()
        entranceToSyncStoreInfo(service, extStoreId)
    }

    /** From the entrance screen on: the new-printer entrance, the platform [service], its store id. */
    fun entranceToSyncStoreInfo(service: Int, extStoreId: String = "12345678") {
        rows(at(R.id.entranceSelectionFragment).requireView().findViewById(R.id.list))[0].performClick()
        rows(at(R.id.serviceSelectionFragment).requireView().findViewById(R.id.list))
            .single { it.findViewById<android.widget.TextView>(R.id.text_view_primary).text == app.getString(service) }.performClick()
        val input = (at(R.id.extStoreIdInputFragment) as com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment)
            .binding as bindings.ExtStoreIdInputBinding
        input.editText.setText(extStoreId)
        Thread.sleep(600) // past the button's click throttle
        input.primaryButton.performClick()
    }

    /** The view [id] of the showing dialog that has one (home's pop-ups may show beside it). */
    fun inDialog(id: Int): View {
        fun find() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()
        until { find() != null }
        return find()!!
    }

    /** A list screen's rows, laid out on a tall screen. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun at(id: Int): Fragment {
        until { nav.currentDestination?.id == id }
        check(nav.currentDestination?.id == id) { "at ${nav.currentDestination}, not ${app.resources.getResourceName(id)}" }
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment!!
    }

    /** Whether a Compose element on the activity's screen shows [text]. */
    fun shown(text: String) = start.shownText(activity, text) != null

    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    fun until(condition: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000
        while (!condition() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun node(tag: String): SemanticsNode? {
        var found: SemanticsNode? = null
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                fun visit(n: SemanticsNode) {
                    if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) found = n
                    n.children.forEach(::visit)
                }
                visit(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
