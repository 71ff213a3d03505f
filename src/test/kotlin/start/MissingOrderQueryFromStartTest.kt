package start

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the start: the missing-order query screen (the nav graph's landaLioQueryFragment, which
 * no built screen opens yet, so the test navigates the app's NavController to it) lists the
 * facility's store links; a link's button queries its missed orders at the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class MissingOrderQueryFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aStoreLinksButtonQueriesItsMissedOrders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (activity, nav) = launch()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        backend.hooks.grantEntitlement("store-1", "order.missing")

        nav.navigate(R.id.landaLioQueryFragment, bundleOf("facilityId" to "fac-1", "entitledDays" to 5))
        runUntil { nav.currentDestination?.id == R.id.landaLioQueryFragment }
        // The entitlement card shows the days the screen was opened with.
        runUntil { shownText(activity, "5") != null }
        assertNotNull(shownText(activity, "5"))

        fun list() = activity.findViewById<RecyclerView>(R.id.store_link_list)
        runUntil { (list()?.adapter?.itemCount ?: 0) > 0 && list().findViewHolderForAdapterPosition(0) != null }
        // store-1's links at the stand-in: Meituan and Eleme.
        assertEquals(2, list().adapter!!.itemCount)
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.button_accept).performClick()

        // The seeded missed orders of store-1: 1101 and 1102.
        fun found() = activity.window.decorView.rootView.findViewsWithText("找到 2 个漏单")
        runUntil { found() }
        assertTrue(found())
    }

    private fun android.view.View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { (it as? TextView)?.isShown == true }
    }
}
