/*
 * Converts the update-facility mutation payload to and from
 * UpdateFacilityMutation.UpdateFacilityData across three nested levels: updateFacility, then
 * facility, then id. Each level has its own name list and read loop. The outer two levels wrap the
 * next adapter in ObjectAdapter(...).nullable(), so a JSON null at either of those levels becomes
 * Kotlin null. Only the innermost id is required.
 */
package app.graphql.adapters

import app.content.model.UpdateFacilityMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter

object UpdateFacilityMutationAdapter : Adapter<UpdateFacilityMutation.UpdateFacilityData> {

    object DataAdapter : Adapter<UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload> {
        /**
         * Each adapter's OPERATION_NAMES resolves to the nearest enclosing scope; this one lists
         * the payload's single field, facility.
         */
        val OPERATION_NAMES = listOf("facility")

        object FacilityAdapter : Adapter<UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef> {
            val OPERATION_NAMES = listOf("id")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef {
                var _id: String? = null
                while (true) {
                    when (reader.selectName(OPERATION_NAMES)) {
                        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // id is required, so a facility object without id throws on the !!.
                return UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef(_id!!)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload {
            var _facility: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef? = null
            while (true) {
                when (reader.selectName(OPERATION_NAMES)) {
                    // A JSON null facility becomes null, and an absent facility also stays null
                    // because _facility starts as null.
                    0 -> _facility = ObjectAdapter(FacilityAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload(facility = _facility)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload
        ) {
            // The nullable wrapper writes JSON null for a null facility. Otherwise it writes the
            // braces around FacilityAdapter's fields, so no manual beginObject is needed here.
            writer.name("facility")
            ObjectAdapter(FacilityAdapter, false).nullable()
                .toJson(writer, customScalarAdapters, value.facility)
        }

    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFacilityMutation.UpdateFacilityData {
        var _updateFacility: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload? = null
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> _updateFacility = ObjectAdapter(DataAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a response lacking updateFacility gives
        // UpdateFacilityData(updateFacility = null).
        return UpdateFacilityMutation.UpdateFacilityData(updateFacility = _updateFacility)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateFacilityMutation.UpdateFacilityData
    ) {
        writer.name("updateFacility")
        ObjectAdapter(DataAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.updateFacility)
    }


    val OPERATION_NAMES = listOf("updateFacility")
}
