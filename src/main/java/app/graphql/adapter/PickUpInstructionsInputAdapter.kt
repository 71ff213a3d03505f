package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import app.model3.CheckInInfoInput
import json.JsonReader
import json.JsonWriter

object PickUpInstructionsInputAdapter : Adapter<CheckInInfoInput> {
    /**
     * Both fields are optional; with both Absent the enclosing object is written with no fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckInInfoInput) {
        // Absent omits courierCheckInInstructions; Present(null) writes an explicit null.
        // pickUpInstructions follows the same rule.
        when (val cci = value.courierCheckInInstructions) {
            is Optional.Present -> {
                writer.name("courierCheckInInstructions")
                Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, cci)
            }
            else -> Unit
        }
        when (val cpi = value.pickUpInstructions) {
            is Optional.Present -> {
                writer.name("pickUpInstructions")
                Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, cpi)
            }
            else -> Unit
        }
    }

    /**
     * Reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInInfoInput {
        throw IllegalStateException("Input type used in output position")
    }
}
