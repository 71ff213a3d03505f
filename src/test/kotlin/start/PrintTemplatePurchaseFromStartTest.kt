package start

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import app.inject.OtterAppComponent
import appconfig.FeatureFlag
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home,
 * whose page for the facility's cloud printer lists the queue's cloud-print rows under its basic
 * details. With the printer section on and no print.segment granted by the stand-in, the print
 * template row offers the purchase, and its tap opens the print-segment IAP page for the facility's
 * VAS store in the web view.
 */
@RunWith(AndroidJUnit4::class)
class PrintTemplatePurchaseFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun withoutPrintSegmentTheTemplateRowOpensThePurchasePage() {
        val (activity, nav) = printerPage(app, backend, FeatureFlag.PRINTER_SECTION_ENABLED)
        tapRow(activity, app.getString(R.string.printer_details_template_button_purchase))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        val page = Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url"))
        assertEquals("/iap/printsegment", page.path)
        // the facility's VAS store, as the stand-in makes it on the first ask
        assertEquals("vas-store-1001", page.getQueryParameter("storeId"))
    }
}

/** A class of its own (its own JVM, as every from-start class): the printer home's page leaves process-wide state that a second start in one JVM trips on. */
@RunWith(AndroidJUnit4::class)
class PrintTemplatePurchaseUnlinkedFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * With no platform store linked to the facility (the stand-in has no store links), the purchase
     * row (PurchasePrintTemplateItem) opens nothing and gives the code's toast to authorise a
     * platform first.
     */
    @Test
    fun withoutALinkedPlatformStoreThePurchaseRowAsksToAuthoriseOne() {
        backend.withState { state -> state.remove("storeLinks") { true } }
        val (activity, nav) = printerPage(app, backend, FeatureFlag.PRINTER_SECTION_ENABLED)
        tapRow(activity, app.getString(R.string.printer_details_template_button_purchase))
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.auth_ofo_first), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.printerHomeFragment, nav.currentDestination?.id)
    }
}

/**
 * The Me tab's printer row, then the v2 home's page of queue-1 (the facility's only printer here)
 * on its basic details, with [flag] on; returns once the page lists a cloud-print row.
 */
internal fun printerPage(app: Application, backend: Backend, flag: FeatureFlag): Pair<FragmentActivity, NavController> {
    backend.withState { state -> state.remove("printQueues") { it.str("queueId") == "queue-2" } }
    val (activity, nav) = meTab(app, backend)
    ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).belnoVelProvider.get().setBoolean(flag, true).blockingAwait()
    runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
    activity.findViewById<View>(R.id.account_printers).performClick()
    runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
    runUntil { rows(activity).isNotEmpty() }
    return activity to nav
}

/** The cloud-print rows on the v2 home's shown printer page, its basic details paged in. */
private fun rows(activity: FragmentActivity): List<View> {
    val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    val home = host.childFragmentManager.primaryNavigationFragment?.view ?: return emptyList()
    all(home).filterIsInstance<ViewPager2>().filter { it.id == R.id.layout_details && it.currentItem != 1 }.forEach { it.setCurrentItem(1, false) }
    return all(home).filter { it.id == R.id.root_layout && it.isShown }
}

/** Taps the shown cloud-print row whose texts include [text]. */
internal fun tapRow(activity: FragmentActivity, text: String) {
    runUntil { rows(activity).any { text in shownTexts(it) } }
    rows(activity).first { text in shownTexts(it) }.performClick()
}
