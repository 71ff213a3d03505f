/*
 * Inflates the grouped-order badge inside a Robolectric activity, marks it as a main order with
 * two order ids, and checks the label and chips through its binding.
 */
package resources

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.GroupOrderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The grouped-order badge of the order screens, inflated from its layouts through its binding. */
@RunWith(AndroidJUnit4::class)
class GroupOrderViewTest {
    @Test
    fun mainOrderBadgeShowsItsLabelAndOneChipPerOrderId() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GroupOrderView(activity, null)
        // isShown also needs the view attached with every ancestor visible, so the badge is set as
        // the activity's content first.
        activity.setContentView(view)

        view.setIsMainOrder(true)
        // Two ids give two children in iconsLay, one per id.
        view.populateItems(arrayListOf("1001", "1002"))

        val binding = view.binding
        assertEquals("主单", binding.textViewIsMainOrder.text.toString())
        assertTrue(binding.textViewIsMainOrder.isShown)
        assertEquals(2, binding.iconsLay.childCount)
    }
}
