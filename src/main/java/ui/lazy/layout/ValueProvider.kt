/*
 * Function object that reads source.currentValue() again on each invoke.
 */
package ui.lazy.layout

internal class ValueProvider(private val source: ImmutablePartialRefundDetails) : () -> Any? {
    override fun invoke(): Any? {
        return source.currentValue()
    }
}
