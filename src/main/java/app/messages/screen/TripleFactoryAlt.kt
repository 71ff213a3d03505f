/*
 * Builds an untyped Triple from three values in the order given.
 */
package app.messages.screen

object TripleFactoryAlt {
    operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Triple<Any?, Any?, Any?> {
        return Triple(
            first, second, third
        )
    }
}
