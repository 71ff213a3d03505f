package result

import java.util.function.Function

/**
 * The outcome of a load or a call: a [SingleValue] with what came back, or a [Failure] with why
 * it did not. A failure has no value and a success has no error.
 */
sealed class Result<out T> {

    abstract val value: T?

    abstract val error: Throwable?

    val isSuccess: Boolean
        get() = this is SingleValue

    val isFailure: Boolean
        get() = this is Failure

    val isError: Boolean
        get() = this is Failure

    fun value(): T? = value

    fun error(): Throwable? = error

    fun getOrNull(): T? = value

    fun orNull(): T? = value

    fun exceptionOrNull(): Throwable? = error

    /** The value of a success; a failure throws its error. */
    fun getOrThrow(): T = when (this) {
        is SingleValue -> value
        is Failure -> throw error
    }

    /** The value of a success, even a null one; [default] for a failure. */
    fun getOrDefault(default: @UnsafeVariance T): T = when (this) {
        is SingleValue -> value
        is Failure -> default
    }

    fun orElse(default: @UnsafeVariance T): T = getOrDefault(default)

    /** A success with the value transformed; a failure passes on with the same error. */
    fun <R> map(transform: Function<in T, out R>): Result<R> = when (this) {
        is SingleValue -> SingleValue(transform.apply(value))
        is Failure -> Failure(error)
    }

    companion object {
        @JvmStatic
        fun <T> of(value: T): Result<T> = SingleValue(value)

        @JvmStatic
        fun <T> serverError(message: String): Result<T> = Failure(RuntimeException(message))
    }
}

data class SingleValue<out T>(override val value: T) : Result<T>() {

    override val error: Throwable?
        get() = null
}

data class Failure<out T>(override val error: Throwable) : Result<T>() {

    override val value: T?
        get() = null
}
