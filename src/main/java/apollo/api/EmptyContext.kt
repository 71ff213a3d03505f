/*
 * The empty context: lookups return null, folds return the initial value, adding returns the other
 * context, and removing a key leaves it unchanged.
 */
package apollo.api

object EmptyContext : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override operator fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext = this
}
