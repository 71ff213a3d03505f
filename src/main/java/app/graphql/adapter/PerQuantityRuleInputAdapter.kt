/*
 * Writes a PerQuantityRuleInput to JSON as a single quantity field for Apollo; reading throws, so
 * the type can only be sent. The class also acts as an RxJava Function whose apply casts its
 * argument to BootstrapMenuRequest and wraps it in a successful Result. The companion holds two
 * separate instances, INSTANCE and FUNCTION_INSTANCE.
 */
package app.graphql.adapter

import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import io.reactivex.rxjava3.functions.Function
import app.model3.PerQuantityRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

class PerQuantityRuleInputAdapter : Adapter<PerQuantityRuleInput>, Function<Any, Any> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerQuantityRuleInput) {
    // Only the field name and value are written, so the caller must open and close the enclosing
    // JSON object.
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerQuantityRuleInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Any argument that is not a BootstrapMenuRequest throws ClassCastException here instead of
   * producing a failed Result.
   */
  override fun apply(bootstrapMenuRequest: Any): Any {
    return Result.success(bootstrapMenuRequest as BootstrapMenuRequest)
  }

  companion object {
    val INSTANCE = PerQuantityRuleInputAdapter()

    val FUNCTION_INSTANCE = PerQuantityRuleInputAdapter()
  }
}
