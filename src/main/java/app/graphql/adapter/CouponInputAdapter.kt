/*
 * Writes the query coupon filter input as a JSON object whose fields are all optional. A field is
 * emitted only when it is Optional.Present, so an Absent field leaves no key, while Present(null)
 * writes the key with a JSON null. Keys appear in the order of the checks below. Nested filters go
 * to other adapters wrapped in an unbuffered ObjectAdapter, which brackets their output with
 * beginObject and endObject. Parsing is refused because the type is only sent.
 */
package app.graphql.adapter

import common.FeatureFlags
import java.io.IOException
import app.model3.QueryCouponInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable

object CouponInputAdapter : Adapter<QueryCouponInput> {
    /**
     * Throws because this input type is never read back from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryCouponInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryCouponInput) {
        val `$createdAt` = value.createdAt
        // The name is written inside the branch, so no key is left without a value. For example, a
        // Present(null) createdAt becomes "createdAt": null through nullable().
        if (`$createdAt` is Optional.Present) {
            writer.name("createdAt")
            ObjectAdapter(DateRangeInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$createdAt`)
        }
        val `$status` = value.status
        if (`$status` is Optional.Present) {
            writer.name("status")
            TemplateTypeAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, `$status`)
        }
        val `$amountOff` = value.amountOff
        if (`$amountOff` is Optional.Present) {
            writer.name("amountOff")
            // amountOff is delegated to FeatureFlags.instance, wrapped the same way as the other
            // nested objects.
            ObjectAdapter(FeatureFlags.instance, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$amountOff`)
        }
        val `$merchantPhone` = value.merchantPhone
        if (`$merchantPhone` is Optional.Present) {
            writer.name("merchantPhone")
            // Plain string fields need no ObjectAdapter: present() unwraps the Optional, and
            // NullableStringAdapter writes either the string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$merchantPhone`)
        }
        val `$merchantId` = value.merchantId
        if (`$merchantId` is Optional.Present) {
            writer.name("merchantId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$merchantId`)
        }
        val `$pagination` = value.pagination
        if (`$pagination` is Optional.Present) {
            writer.name("pagination")
            ObjectAdapter(PaginationInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$pagination`)
        }
        val `$vas` = value.vas
        if (`$vas` is Optional.Present) {
            writer.name("vas")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$vas`)
        }
    }
}
