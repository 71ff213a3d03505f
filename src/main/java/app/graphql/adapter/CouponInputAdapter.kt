package app.graphql.adapter

import common.FeatureFlags
import java.io.IOException
import app.model3.QueryCouponInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes coupon query filters. Every field is optional and written only when it is a t_2.c_2, so
 * an input with nothing present gives an empty object.
 */
object CouponInputAdapter : Adapter<QueryCouponInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryCouponInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    /**
     * Output order follows the checks below.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryCouponInput) {
        val `$createdAt` = value.createdAt
        if (`$createdAt` is Optional.Present) {
            writer.name("createdAt")
            c_2.b(ObjectAdapter(DateRangeInputAdapter, false)).present()
                .toJson(writer, customScalarAdapters, `$createdAt`)
        }
        val `$status` = value.status
        if (`$status` is Optional.Present) {
            writer.name("status")
            c_2.b(TemplateTypeAdapter).present()
                .toJson(writer, customScalarAdapters, `$status`)
        }
        val `$amountOff` = value.amountOff
        if (`$amountOff` is Optional.Present) {
            writer.name("amountOff")
            // amountOff is written through FeatureFlags.instance, wrapped the same way as the
            // other nested inputs here.
            c_2.b(ObjectAdapter(FeatureFlags.instance, false)).present()
                .toJson(writer, customScalarAdapters, `$amountOff`)
        }
        val `$merchantPhone` = value.merchantPhone
        if (`$merchantPhone` is Optional.Present) {
            writer.name("merchantPhone")
            Adapters.NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$merchantPhone`)
        }
        val `$merchantId` = value.merchantId
        if (`$merchantId` is Optional.Present) {
            writer.name("merchantId")
            Adapters.NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$merchantId`)
        }
        // pagination is nested through PaginationInputAdapter. When absent, the key is left out;
        // no null is written.
        val `$pagination` = value.pagination
        if (`$pagination` is Optional.Present) {
            writer.name("pagination")
            c_2.b(ObjectAdapter(PaginationInputAdapter, false)).present()
                .toJson(writer, customScalarAdapters, `$pagination`)
        }
        val `$vas` = value.vas
        if (`$vas` is Optional.Present) {
            writer.name("vas")
            Adapters.NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$vas`)
        }
    }
}
