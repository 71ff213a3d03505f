/*
 * Models a store result as either a Data value of non-null type or a Response holding an exception
 * or a stateless message marker.
 */
package app.store

sealed class StoreResponse<out T>
{
  /**
   * Extending StoreResponse<Nothing> with covariant T lets any Response stand in for a
   * StoreResponse of every T.
   */
  sealed class Response : StoreResponse<Nothing>()
  {
    class MessageResponse : Response() {
      override fun equals(other: Any?): Boolean {
        // Instances hold no state, so any two are equal.
        return this === other || other is MessageResponse
      }

      // The message is always null, so every instance hashes the same.
      override fun hashCode(): Int {
        return 0
      }

      override fun toString(): String {
        return "Message(message=null)"
      }
    }

    data class ExceptionResponse(val error: Throwable) : Response() {
      override fun toString(): String {
        return "Exception(error=$error)"
      }
    }
  }
  data class Data<out T : Any>(val value:T) : StoreResponse<T>()
}
