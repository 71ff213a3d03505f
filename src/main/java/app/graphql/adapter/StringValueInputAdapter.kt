/*
 * Writes PercentageValueInput as one required stringValue field. It also works as an RxJava
 * Function that maps each error to a timer, and EntityRefInputAdapter flatMaps errors through
 * FUNCTION_INSTANCE. No state is held, so both companion instances behave alike.
 */
package app.graphql.adapter

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.model3.PercentageValueInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.concurrent.TimeUnit
import com.apollographql.apollo3.api.StringAdapter

class StringValueInputAdapter : Adapter<PercentageValueInput>, Function<Any, Any> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PercentageValueInput) {
    writer.name("stringValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PercentageValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  // Waits three seconds before the next retry attempt.
  override fun apply(throwable: Any): Any {
    // The cast only checks the type, and the error itself is never used. Input that is not a
    // Throwable throws ClassCastException.
    throwable as Throwable
    // The timer emits a single 0L on a computation-pool thread after the delay and then completes.
    // Each error therefore yields exactly one signal.
    return Flowable.timer(3L, TimeUnit.SECONDS, Schedulers.computation())
  }

  companion object {
    val INSTANCE = StringValueInputAdapter()

    val FUNCTION_INSTANCE = StringValueInputAdapter()
  }
}
