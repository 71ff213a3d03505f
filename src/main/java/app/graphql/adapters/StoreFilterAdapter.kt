/*
 * Writes the GetPopupItemsQuery variables organizationId, facilityId and storeIds as JSON fields
 * and skips each one that is not Optional.Present. It opens no object, so the caller must.
 */
package app.graphql.adapters

import app.content.model.GetPopupItemsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object StoreFilterAdapter {
  // Only variables that were explicitly set are written
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopupItemsQuery) {
    if (value.organizationId is Optional.Present) {
      writer.name("organizationId")

      // present() unwraps the Present value, so Present(null) is written as an explicit null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organizationId)
    }

    if (value.facilityId is Optional.Present) {
      writer.name("facilityId")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.facilityId)
    }

    if (value.storeIds is Optional.Present) {
      writer.name("storeIds")

      // storeIds is a nullable list of nullable strings, e.g. Present(listOf("a", null)) writes
      // ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.storeIds)
    }

  }
}
