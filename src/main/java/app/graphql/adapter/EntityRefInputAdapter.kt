/*
 * Serves two roles. As an Apollo adapter it writes PlanAssociatedEntity as entityId plus the
 * entityType raw string. As an RxJava Function it maps a Flowable of errors to delayed signals.
 * The class holds no state, so INSTANCE and FUNCTION_INSTANCE act alike.
 */
package app.graphql.adapter

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import app.model3.PlanAssociatedEntity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import printer.syncmenu.WorkflowRetryPredicate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.concurrent.atomic.AtomicInteger
import com.apollographql.apollo3.api.StringAdapter

class EntityRefInputAdapter : Adapter<PlanAssociatedEntity>, Function<Any?, Any?> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanAssociatedEntity) {
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("entityType")
    value.entityType.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanAssociatedEntity {
    throw IllegalStateException("Input type used in output position")
  }

  // Filters the error stream through a counting predicate and delays each retry.
  @Suppress("UNCHECKED_CAST")
  override fun apply(errors: Any?): Any {
    // Each apply call makes a fresh AtomicInteger, so every error stream starts its count at zero.
    // Each error that passes becomes StringValueInputAdapter's three-second timer. The cast
    // reconciles that instance's Function<Any, Any> type with the Publisher signature flatMap
    // expects.
    return (errors as Flowable<Throwable>).takeWhile(WorkflowRetryPredicate(AtomicInteger()))
      .flatMap(StringValueInputAdapter.FUNCTION_INSTANCE as Function<Any?, Publisher<Any?>>, false, Flowable.bufferSize(), Flowable.bufferSize())
  }

  companion object {
    val INSTANCE = EntityRefInputAdapter()

    val FUNCTION_INSTANCE = EntityRefInputAdapter()
  }
}
