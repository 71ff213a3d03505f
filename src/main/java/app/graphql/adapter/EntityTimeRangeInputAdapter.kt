/*
 * Writes GetPotentialReadyOrderInput as a nested timeRange object followed by entityId and the
 * entityType raw string. It also works as an RxJava Function that unwraps a Result. INSTANCE and
 * FUNCTION_INSTANCE are separate instances, and neither holds state.
 */
package app.graphql.adapter

import result.Result
import io.reactivex.rxjava3.functions.Function
import app.model3.GetPotentialReadyOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

class EntityTimeRangeInputAdapter : Adapter<GetPotentialReadyOrderInput>, Function<Any?, Any?> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPotentialReadyOrderInput) {
    writer.name("timeRange")
    // The timeRange object is opened and closed here around DateRangeInputAdapter's call, which
    // keeps the bare-field style the other adapters follow.
    writer.beginObject()
    DateRangeInputAdapter.toJson(writer, customScalarAdapters, value.timeRange)
    writer.endObject()
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("entityType")
    value.entityType.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPotentialReadyOrderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun apply(get: Any?): Any {
    // This is an unchecked cast, so input that is not a Result throws ClassCastException. An empty
    // list is the default passed to getOrDefault.
    return (get as Result<Any>).getOrDefault(emptyList<Any>())
  }

  companion object {
    val INSTANCE = EntityTimeRangeInputAdapter()

    val FUNCTION_INSTANCE = EntityTimeRangeInputAdapter()
  }
}
