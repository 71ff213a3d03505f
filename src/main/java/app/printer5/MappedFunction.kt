package app.printer5

import java.util.function.Function

/**
 * Wraps a Kotlin function as a [Function]; [index] tells the wrapped lambdas apart, all of which
 * forward to [transform].
 */
class MappedFunction(
    private val index: Int,
    private val transform: (Any?) -> Any?
) : Function<Any?, Any?> {

    /**
     * Input goes straight through transform; index never affects the result.
     */
    override fun apply(input: Any?): Any? {
        return transform(input)
    }
}
