/*
 * No-op callback that takes a string, the default for optional name-change handlers.
 */
package app.ui.preview

object DefaultStringAction : (String) -> Unit {
    override fun invoke(name: String) {
    }
}
