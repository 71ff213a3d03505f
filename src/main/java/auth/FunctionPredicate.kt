package auth

import java.util.function.Predicate

/**
 * Thin adapter that turns a Kotlin `(T) -> Boolean` lambda into a [Predicate].
 */
internal class FunctionPredicate<T>(
    private val function: (T) -> Boolean,
) : Predicate<T> {
    /**
     * Delegates directly; anything the lambda throws reaches the caller.
     */
    override fun test(value: T): Boolean = function(value)
}
