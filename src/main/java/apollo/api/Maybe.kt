/*
 * An optional value as a sealed type, where Some wraps a value and None holds nothing. getValue
 * returns null for None. MaybeFactory.of maps null to None, so any Some it builds holds non-null
 * input.
 */
package apollo.api

/**
 * A value holder that can be either Some value or None
 */
sealed class Maybe<out E> {
    fun getValue(): E? = if (this is Some) value else null

    object None : Maybe<kotlin.Nothing>()

    class Some<out E>(@get:JvmName("value") val value: E) : Maybe<E>() {
        override fun toString(): String {
            // Prints as Present even though the class is Some.
            return "Present(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Some<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    object MaybeFactory {
        fun <E> of(value: E?): Maybe<E> = if (value != null) Some(value) else None
    }
}
