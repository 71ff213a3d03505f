/*
 * Writes an UpsertOrganizationSkuInput in a fixed key order: optional id and brandId, required
 * organizationId and name, optional description, required skuSlug, then optional manufacturerName
 * and manufacturerBrandName. Required keys go through StringAdapter and are always written.
 * Optional keys use NullableStringAdapter.present() and appear only when Present.
 * ProductListInputAdapter writes a list of these objects.
 */
package app.graphql.adapter

import app.model3.UpsertOrganizationSkuInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object ProductInputAdapter : Adapter<UpsertOrganizationSkuInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpsertOrganizationSkuInput
    ) {
        // An Absent id leaves the key out entirely, while Present(null) writes id: null. The two
        // states reach the server differently.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.brandId is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
        }
        // organizationId, name and skuSlug have no Optional wrapper, so each must be a non-null
        // string and is always sent.
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        if (value.description is Optional.Present) {
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
        }
        writer.name("skuSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.skuSlug)
        // For example, with only manufacturerName Present, the output ends with skuSlug followed
        // by manufacturerName, and there is no manufacturerBrandName key.
        if (value.manufacturerName is Optional.Present) {
            writer.name("manufacturerName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.manufacturerName)
        }
        if (value.manufacturerBrandName is Optional.Present) {
            writer.name("manufacturerBrandName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.manufacturerBrandName)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
