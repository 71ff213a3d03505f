/*
 * Function object whose invoke always returns the fixed value 100.
 */
package ui.lazy.layout

internal object HundredProvider : () -> Int {
    override fun invoke(): Int {
        return 100
    }
}
