/*
 * Writes PaymentHistoryByFacilityIdInput as a flat set of fields, in a fixed order, plus a nested
 * pagination object. Required fields are always written. billingNamespaces and entityTypesFilter
 * appear only when Present, and either may be an explicit null. Reading throws because the type is
 * only sent.
 */
package app.graphql.adapter

import app.model3.PaymentHistoryByFacilityIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object FacilityQueryInputAdapter : Adapter<PaymentHistoryByFacilityIdInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentHistoryByFacilityIdInput) {
    writer.name("facilityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.facilityId)
    writer.name("orgIds")
    // orgIds is a required, non-null list, and an empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.orgIds)
    if (value.billingNamespaces is Optional.Present) {
      writer.name("billingNamespaces")
      RawValueEnumAdapterTwo.list().nullable().present().toJson(writer, customScalarAdapters, value.billingNamespaces)
    }
    writer.name("startDateInclusive")
    // Both date bounds are sent as whatever toString returns for their type, not through a scalar
    // adapter. Changing that type's toString therefore changes the request.
    value.startDateInclusive.toString().let { writer.value(it) }
    writer.name("endDateInclusive")
    value.endDateInclusive.toString().let { writer.value(it) }
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    if (value.entityTypesFilter is Optional.Present) {
      writer.name("entityTypesFilter")
      // EntityTypeEnumAdapter writes each element as its raw string.
      EntityTypeEnumAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.entityTypesFilter)
    }
    writer.name("pagination")
    writer.beginObject()
    PaginationInputAdapter.toJson(writer, customScalarAdapters, value.pagination)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentHistoryByFacilityIdInput {
    throw IllegalStateException("Input type used in output position")
  }
}
