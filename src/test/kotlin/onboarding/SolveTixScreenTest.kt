package onboarding

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import binding.FacilityEditBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Edit a facility from the start: home's facility sheet "edit" (shown for a facility that is
 * not a CSS one) opens the selected facility's name; a blank name cannot be saved, and a saved
 * name is written to the backend and the app goes home, which shows it.
 */
@RunWith(AndroidJUnit4::class)
class SolveTixScreenTest {
    private val backend = Backend().start()

    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun aSavedNameIsWrittenAndTheAppGoesHome() {
        start.nonCssFacility()
        start.home()
        start.facilitySheet().findViewById<View>(R.id.action_edit)!!.performClick()
        val screen = (start.at(R.id.solveTixFragment) as SolveTixFragment).binding as FacilityEditBinding
        assertEquals("示例餐厅（南京西路店）", screen.nameEditText.text.toString())

        screen.nameEditText.setText("")
        start.idle()
        assertFalse(screen.saveButton.isEnabled)

        screen.nameEditText.setText("示例餐厅（静安店）")
        start.idle()
        screen.saveButton.performClick()
        start.at(R.id.homeFragment)
        assertEquals("示例餐厅（静安店）", backend.withState { it.row("facilities", "fac-1")!!.get("name").asString })
        start.until { start.shown("示例餐厅（静安店）") }
        assertEquals(true, start.shown("示例餐厅（静安店）"))
    }
}
