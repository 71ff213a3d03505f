/*
 * Holds a coroutine context as a chain, each node adding one element to the context on its left.
 */
package apollo.api

/**
 * The context CoroutineContext.plus builds: [element] added to [left], looked up first.
 */
class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext {
    /**
     * The newest element wins over one with the same key further left.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? =
        element[key] ?: left[key]

    /**
     * Folding left first visits the elements oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // The key was not found, so this node is returned unchanged and nothing is copied.
            newLeft === left -> this
            // When the left side empties, the lone element stands as the whole context.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
