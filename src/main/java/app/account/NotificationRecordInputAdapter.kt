/*
 * Serves two roles: an Rx function that turns a list result into a result of whether the list is
 * non-empty, and an Apollo adapter that writes NotificationEventPayload as an input object. The
 * companion exposes one instance per role, each typed by its interface.
 */
package app.account

import app.model3.NotificationEventPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.reactivex.rxjava3.functions.Function
import result.Failure
import result.Result
import result.SingleValue

/**
 * Example for apply: a success with two items gives SingleValue(true), a success with an empty
 * list gives SingleValue(false), and a failure keeps its throwable; checkNotNull throws
 * IllegalStateException if a failed result has no exception.
 */
class NotificationRecordInputAdapter : Function<Result<List<*>>, Result<Boolean>>, Adapter<NotificationEventPayload> {
  // Maps a list result to whether the list holds any items, keeping failures.
  override fun apply(result: Result<List<*>>): Result<Boolean> =
    if (result.isSuccess) SingleValue(!result.getOrThrow().isEmpty())
    else Failure(checkNotNull(result.exceptionOrNull()))

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationEventPayload
  ) {
    // The fields are written in a fixed order, each name followed by its string value.
    writer.name("notificationRecordDetailId")
    StringAdapter.toJson(writer, customScalarAdapters, value.notificationRecordDetailId)
    writer.name("event")
    StringAdapter.toJson(writer, customScalarAdapters, value.event)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationEventPayload {
    // Reading is unsupported, because this adapter handles the payload only in the input
    // direction.
    throw IllegalStateException("Input type used in output position")
  }

  companion object {
    val SECOND_INSTANCE: Function<Result<List<*>>, Result<Boolean>> = NotificationRecordInputAdapter()

    val INSTANCE: Adapter<NotificationEventPayload> = NotificationRecordInputAdapter()
  }
}
