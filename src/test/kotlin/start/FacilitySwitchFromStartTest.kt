/*
 * Signs in and launches, taps home's shown facility name to reach selbeLioFragment, picks the
 * second row of its list, and waits until home shows that facility's name.
 */
package start

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: home's facility name opens the facility list; a picked one is home's. */
@RunWith(AndroidJUnit4::class)
class FacilitySwitchFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aPickedFacilityBecomesHomesFacility() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (activity, nav) = launch()
        tapText(activity, "示例餐厅（南京西路店）")
        runUntil { nav.currentDestination?.id == R.id.selbeLioFragment }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The list fills asynchronously, and getChildAt(1) below needs both rows bound.
        runUntil { list.childCount == 2 }
        val second = list.getChildAt(1)
        assertEquals("示例餐厅（徐家汇店）", second.findViewById<TextView>(R.id.text_view_name)?.text?.toString())
        second.performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        // The name is waited for on its own, because home's text can update after the destination
        // has changed.
        runUntil { shownText(activity, "示例餐厅（徐家汇店）") != null }
        assertNotNull(shownText(activity, "示例餐厅（徐家汇店）"))
    }
}
