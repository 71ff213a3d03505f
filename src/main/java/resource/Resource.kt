package resource

/** A loaded value (Success) or the error that stopped the load (Failure, with no data). */
sealed class Resource<out T>(val data: T?)

class Success<T>(data: T) : Resource<T>(data)

class Failure<T>(val error: Throwable) : Resource<T>(null)

/** A load still running: no data yet (app.connectivity.FacilityRepository's first state). */
class Loading<T> : Resource<T>(null)

/** The loaded value; null while loading or after a failure. */
fun <T> Resource<T>.dataOrNull(): T? = data
