/*
 * Packs three untyped values, in order, into a Triple.
 */
package app.messages.screen

object TripleFactory {
    operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Triple<Any?, Any?, Any?> {
        return Triple(first, second, third)
    }
}
