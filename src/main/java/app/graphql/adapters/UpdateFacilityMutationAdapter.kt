package app.graphql.adapters

import app.content.model.UpdateFacilityMutation
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Reads and writes the updateFacility mutation result. Each nested object declares its own
 * OPERATION_NAMES, and an unqualified reference uses the nearest enclosing one. Renaming an inner
 * list would silently make that level match the outer field names.
 */
object UpdateFacilityMutationAdapter : a_2<UpdateFacilityMutation.UpdateFacilityData> {

    object DataAdapter : a_2<UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload> {
        val OPERATION_NAMES = listOf("facility")

        object FacilityAdapter : a_2<UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef> {
            val OPERATION_NAMES = listOf("id")
            override fun o(reader: d_2, customScalarAdapters: i_2): UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef {
                var _id: String? = null
                while (true) {
                    when (reader.E1(OPERATION_NAMES)) {
                        0 -> _id = c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A ref with no id throws a NullPointerException here. If id appears twice, the
                // later value is kept.
                return UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef(_id!!)
            }

            override fun l(
                writer: e_2,
                customScalarAdapters: i_2,
                value: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef
            ) {
                writer.C0("id")
                c_2.a.l(writer, customScalarAdapters, value.id)
            }
        }

        override fun o(reader: d_2, customScalarAdapters: i_2): UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload {
            var _facility: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload.FacilityRef? = null
            while (true) {
                when (reader.E1(OPERATION_NAMES)) {
                    0 -> _facility = c_2.b(r_2(FacilityAdapter, false)).o(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the id, facility is not forced non-null. When the field never appears, the
            // payload carries null.
            return UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload(facility = _facility)
        }

        override fun l(
            writer: e_2,
            customScalarAdapters: i_2,
            value: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload
        ) {
            writer.C0("facility")
            c_2.b(r_2(FacilityAdapter, false))
                .l(writer, customScalarAdapters, value.facility)
        }

    }


    override fun o(reader: d_2, customScalarAdapters: i_2): UpdateFacilityMutation.UpdateFacilityData {
        var _updateFacility: UpdateFacilityMutation.UpdateFacilityData.UpdateFacilityPayload? = null
        while (true) {
            when (reader.E1(OPERATION_NAMES)) {
                0 -> _updateFacility = c_2.b(r_2(DataAdapter, false)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without updateFacility gives data holding null instead of failing.
        return UpdateFacilityMutation.UpdateFacilityData(updateFacility = _updateFacility)
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: UpdateFacilityMutation.UpdateFacilityData
    ) {
        writer.C0("updateFacility")
        c_2.b(r_2(DataAdapter, false))
            .l(writer, customScalarAdapters, value.updateFacility)
    }


    val OPERATION_NAMES = listOf("updateFacility")
}
