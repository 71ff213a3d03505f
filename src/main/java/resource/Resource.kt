package resource

/** A loaded value (Success) or the error that stopped the load (Failure, with no data). */
sealed class Resource<out T>(val data: T?) {

    /** Read by homev2.PrinterHomeViewModel, which keeps the printers and facilities as these. */
    fun isError(): Boolean = this is Failure<*>

    fun isLoading(): Boolean = this is Loading<*>

    /** The error of a Failure; null otherwise. */
    fun error(): Throwable? = (this as? Failure<*>)?.error

    /** The data, or [default] while loading or after a failure. */
    fun getOrDefault(default: @UnsafeVariance T): T = data ?: default
}

class Success<T>(data: T) : Resource<T>(data)

class Failure<T>(val error: Throwable) : Resource<T>(null)

/** A load still running: no data yet (app.connectivity.FacilityRepository's first state). */
class Loading<T> : Resource<T>(null)

/** The loaded value; null while loading or after a failure. */
fun <T> Resource<T>.dataOrNull(): T? = data
