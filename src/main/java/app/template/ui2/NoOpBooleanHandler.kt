/*
 * Ignores its Boolean value; the preview passes it as onVisibilityChange.
 */
package app.template.ui2

object NoOpBooleanHandler: (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
