/*
 * Adapts a Kotlin lambda to the platform TimePickerDialog listener and passes on the chosen time.
 */
package menuitem.ui

import android.app.TimePickerDialog
import android.widget.TimePicker

class TimeSetListener(
    private val timeChangedListener: (hourOfDay: Int, minute: Int) -> Unit
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int
    ) {
        // hourOfDay is in 24-hour form, from 0 to 23, and is forwarded unchanged.
        timeChangedListener(hourOfDay, minute)
    }
}
