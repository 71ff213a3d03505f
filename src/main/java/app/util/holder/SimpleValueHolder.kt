/*
 * ValueHolder that keeps its value in a public field, which stays null until set; only set is
 * synchronized.
 */
package app.util.holder

public class SimpleValueHolder<Value> : ValueHolder<Value> {

    @JvmField
    public var value: Value? = null

    @Suppress("UNCHECKED_CAST")
    override fun get(): Value = value as Value

    @Synchronized
    override fun set(value: Value) {
        this.value = value
    }
}
