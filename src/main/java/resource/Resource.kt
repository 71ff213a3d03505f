package resource

/** A loaded value (Success) or the error that stopped the load (Failure, with no data). */
sealed class Resource<out T>(val data: T?)

class Success<T>(data: T) : Resource<T>(data)

class Failure<T>(val error: Throwable) : Resource<T>(null)
