/*
 * Holds a modifier, text and two change-flag values, and renders StepperText with them when
 * invoked.
 */
package app.drilldown

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LabelLambda(
    val changedFlags: Int,
    val changedFlags2: Int,
    val modifier: Modifier,
    val text: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 1 of changedFlags, passes the given composer through, and ignores the changed
        // argument.
        StepperText(changedFlags or 1, changedFlags2, composer, modifier, text)
    }
}
