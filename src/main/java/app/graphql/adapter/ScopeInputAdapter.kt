/*
 * Turns QueryLutrahubProductAccessInput into GraphQL input JSON as a flat set of optional filters:
 * string ids and names, a status enum and two nested date ranges. Every field is Optional, so
 * toJson checks each one for Present and writes nothing for the Absent ones. An input with every
 * field Absent yields no keys. fromJson throws because this type is used only as input.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.QueryLutrahubProductAccessInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable

object ScopeInputAdapter : Adapter<QueryLutrahubProductAccessInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryLutrahubProductAccessInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryLutrahubProductAccessInput) {
        val `$orgId` = value.orgId
        // Present(null) writes an explicit "orgId": null, which differs from leaving the key out
        // when Absent; the same holds for each string field below.
        if (`$orgId` is Optional.Present) {
            writer.name("orgId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$orgId`)
        }
        val `$brandId` = value.brandId
        if (`$brandId` is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$brandId`)
        }
        val `$storeId` = value.storeId
        if (`$storeId` is Optional.Present) {
            writer.name("storeId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$storeId`)
        }
        val `$product` = value.product
        if (`$product` is Optional.Present) {
            writer.name("product")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$product`)
        }
        val `$feature` = value.feature
        if (`$feature` is Optional.Present) {
            writer.name("feature")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$feature`)
        }
        val `$status` = value.status
        if (`$status` is Optional.Present) {
            writer.name("status")
            // ProductAccessStatusAdapter is called only for a non-null status; nullable() writes
            // null itself for Present(null).
            ProductAccessStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, `$status`)
        }
        val `$startTime` = value.startTime
        if (`$startTime` is Optional.Present) {
            writer.name("startTime")
            // startTime and endTime both go through DateRangeInputAdapter, so each is written as a
            // nested object rather than a scalar.
            ObjectAdapter(DateRangeInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$startTime`)
        }
        val `$endTime` = value.endTime
        if (`$endTime` is Optional.Present) {
            writer.name("endTime")
            ObjectAdapter(DateRangeInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$endTime`)
        }
        val `$owningOrgId` = value.owningOrgId
        if (`$owningOrgId` is Optional.Present) {
            writer.name("owningOrgId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$owningOrgId`)
        }
    }
}
