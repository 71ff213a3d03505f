package app.drilldown

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The number picker of the store settings' sheets: a turn of the wheel reaches the onValueChange of
 * the latest composition, not the one the picker was made with.
 */
@RunWith(AndroidJUnit4::class)
class NumberPickerFieldTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    private fun pickers(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) } else emptyList()

    /** Sets the value as a fling or a tap on the wheel does, telling the listener. */
    private fun turn(picker: NumberPicker, value: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(picker, value, true)

    @Test
    fun aTurnReachesTheLatestOnValueChange() {
        val picked = mutableListOf<String>()
        var sheet by mutableStateOf("first")
        compose.setContent {
            val current = sheet
            drawNumberPicker(0, 0, 5, { picked += "$current $it" })
        }
        sheet = "second"
        compose.waitForIdle()

        val picker = pickers(compose.activity.window.decorView).single()
        compose.runOnUiThread { turn(picker, 2) }
        assertEquals(listOf("second 2"), picked)
    }
}
