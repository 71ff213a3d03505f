/*
 * Writes a ClaimSuccessEventCouponInput as request JSON, with organizationId and successEventType
 * on every call and ofoSlug only when Present. Decoding throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/** Adapts [app.model3.ClaimSuccessEventCouponInput] */
object SuccessEventInputAdapter : Adapter<app.model3.ClaimSuccessEventCouponInput> {
    /**
     * Reading is not supported for this input type.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.ClaimSuccessEventCouponInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.ClaimSuccessEventCouponInput,
    ) {
        writer.name("organizationId")
        // organizationId is required and must be a non-null string.
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("successEventType")
        // successEventType is written as its enum rawValue directly on the writer.
        writer.value(value.successEventType.rawValue)
        if (value.ofoSlug is Optional.Present) {
            writer.name("ofoSlug")
            // Present(null) yields an explicit null, while Absent drops the key, so the two cases
            // are kept apart on the wire.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ofoSlug)
        }
    }
}
