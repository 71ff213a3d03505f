package app.messages.screen

// Flattens two triples into the six arguments of the combining function
private class CombineLambda(
    private val function: suspend (
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?
    ) -> Any?
) {

    /**
     * The first triple fills arguments one to three, the second four to six. Nulls pass through
     * unchanged.
     */
    suspend operator fun invoke(
        first: Triple<Any?, Any?, Any?>,
        second: Triple<Any?, Any?, Any?>
    ): Any? {
        return function.invoke(
            first.first,
            first.second,
            first.third,
            second.first,
            second.second,
            second.third
        )
    }
}
