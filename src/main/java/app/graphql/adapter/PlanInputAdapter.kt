/*
 * Builds the request JSON for a PayForPlanInput, and throws if asked to decode one. Five keys are
 * written on every call in a fixed order, one of them a nested object delegated to
 * EntityRefInputAdapter. couponCode and memo follow after those keys, and only when they are
 * Present.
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

/** Adapts [app.model3.PayForPlanInput] */
object PlanInputAdapter : Adapter<app.model3.PayForPlanInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.PayForPlanInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.PayForPlanInput,
    ) {
        writer.name("planName")
        StringAdapter.toJson(writer, customScalarAdapters, value.planName)
        writer.name("planAssociatedEntity")
        writer.beginObject()
        // The surrounding beginObject and endObject calls supply the braces, so
        // EntityRefInputAdapter.INSTANCE writes only the fields between them. In the other
        // adapters here, ObjectAdapter does this job.
        EntityRefInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.planAssociatedEntity)
        writer.endObject()
        writer.name("paymentProviderAccountType")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentProviderAccountType)
        writer.name("paymentMethod")
        // paymentMethod goes out as its enum rawValue string.
        writer.value(value.paymentMethod.rawValue)
        writer.name("payerOrganizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.payerOrganizationId)
        if (value.couponCode is Optional.Present) {
            writer.name("couponCode")
            // Each Present here holds a non-null string, so couponCode and memo are never sent as
            // null; Absent omits them.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.couponCode)
        }
        if (value.memo is Optional.Present) {
            writer.name("memo")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.memo)
        }
    }
}
