package redaction

/**
 * Holds a sensitive value (a token, an id) so that printing the holder, or a data class that keeps
 * it, never prints the value itself.
 */
class Redacted<out T>(val value: T) {

    override fun equals(other: Any?): Boolean = other is Redacted<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Redacted(***)"
}
