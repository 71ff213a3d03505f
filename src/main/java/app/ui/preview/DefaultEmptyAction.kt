/*
 * No-op zero-argument callback, the default for optional click parameters.
 */
package app.ui.preview

object DefaultEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
