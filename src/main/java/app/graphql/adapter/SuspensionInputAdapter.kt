/*
 * Writes SuspensionStatusInput. suspendedUntil is written through the DateTimeScalar adapter only
 * when Present, and the required isIndefinite boolean is always written after it. Reading throws
 * because the type is only sent.
 */
package app.graphql.adapter

import scalars.DateTimeScalar
import app.model3.SuspensionStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable

object SuspensionInputAdapter : Adapter<SuspensionStatusInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuspensionStatusInput) {
    // Absent omits the key, while Present(null) sends an explicit null through nullable(). The two
    // cases therefore reach the server differently.
    if (value.suspendedUntil is Optional.Present) {
      writer.name("suspendedUntil")
      DateTimeScalar.nullable().present().toJson(writer, customScalarAdapters, value.suspendedUntil)
    }
    writer.name("isIndefinite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isIndefinite)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuspensionStatusInput {
    throw IllegalStateException("Input type used in output position")
  }
}
