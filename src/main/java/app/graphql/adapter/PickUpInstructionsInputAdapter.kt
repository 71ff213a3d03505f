/*
 * Writes a CheckInInfoInput whose two string fields are both optional, so the object may end up
 * with neither key. Each is written only when Optional.Present and may carry an explicit null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.CheckInInfoInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter

object PickUpInstructionsInputAdapter : Adapter<CheckInInfoInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckInInfoInput) {
        // Optional.Absent takes the else branch; Present(null) writes courierCheckInInstructions:
        // null.
        when (val cci = value.courierCheckInInstructions) {
            is Optional.Present -> {
                writer.name("courierCheckInInstructions")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, cci)
            }
            else -> Unit
        }
        // This is checked independently of the courier field, so either key may appear without the
        // other.
        when (val cpi = value.pickUpInstructions) {
            is Optional.Present -> {
                writer.name("pickUpInstructions")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, cpi)
            }
            else -> Unit
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInInfoInput {
        throw IllegalStateException("Input type used in output position")
    }
}
