/*
 * Ignores its Int value; the preview passes it as onSliderChange.
 */
package app.template.ui2

object NoOpIntHandler: (Int) -> Unit {
    override fun invoke(value: Int) {

    }
}
