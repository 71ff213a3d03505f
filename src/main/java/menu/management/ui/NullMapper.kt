/*
 * Maps any input, including null, to null without reading it.
 */
package menu.management.ui

object NullMapper : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? = null
}
