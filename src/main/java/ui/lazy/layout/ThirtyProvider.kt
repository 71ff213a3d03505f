/*
 * Function object whose invoke always returns the fixed value 30.
 */
package ui.lazy.layout

internal object ThirtyProvider : () -> Int {
    override fun invoke(): Int {
        return 30
    }
}
