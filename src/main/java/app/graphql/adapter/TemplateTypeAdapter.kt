/*
 * Converts CouponStatus to and from its raw string, writing rawValue and reading through
 * CouponStatus.safeValueOf.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.CouponStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TemplateTypeAdapter: Adapter<CouponStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponStatus {
        // Requires a string token, and a JSON null fails the !! assertion.
        return CouponStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponStatus) {
        writer.value(value.rawValue)
    }
}
