/*
 * A keyed set of elements in which each Element is a one-entry context for its own key. plus
 * merges two contexts by folding the right side into the left.
 */
package apollo.api

interface CoroutineContext {
    operator fun <E : Element> get(key: Key2<E>): E?

    // Adds the elements of [context], replacing elements of this context that have the same key
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(
            this
        ) { acc, element ->
            val removed = acc.minusKey(element.key)
            // Any element with the same key has already been removed from acc. If nothing else is
            // left, the element stands alone; otherwise it is combined with the rest.
            if (removed === EmptyContext) element else CombinedContext(
                element,
                removed
            )
        }

    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key2<*>): CoroutineContext

    interface Key2<E : Element>

    interface Element : CoroutineContext {
        val key: Key2<*>

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key2<E>): E? =
            if (this.key == key) this as E else null

        override fun minusKey(key: Key2<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }

    companion object {
        val something = 0
    }
}
