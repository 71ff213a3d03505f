package app.util.holder

/**
 * A simple interface that can hold values through [get] and [set].
 */
public interface ValueHolder<Value> {

    public fun get(): Value

    /**
     * Implementations decide what get returns before set is first called.
     */
    public fun set(value: Value)

}
