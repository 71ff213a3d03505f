/*
 * Writes an UpdateFacilityInput as GraphQL input JSON. The required keys id, name, externalName,
 * printsAssemblyTickets and timezone are written on every call. The address, locale and
 * checkInInfo keys are written only when their Optional is Present. Key order in the output
 * follows the statement order, and fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import app.model3.AddressInput
import app.model3.CheckInInfoInput
import app.model3.UpdateFacilityInput
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object LocationInputAdapter: com.apollographql.apollo3.api.Adapter<UpdateFacilityInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateFacilityInput) {
        // StringAdapter is the non-null adapter, so id, name, externalName and timezone are passed
        // as plain strings with no Optional wrapper.
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("externalName")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.externalName)
        val address = value.address
        if (address is com.apollographql.apollo3.api.Optional.Present<AddressInput?>) {
            writer.name("address")
            // present() unwraps the Optional, nullable() turns Present(null) into a JSON null, and
            // ObjectAdapter puts AddressInputAdapter's fields inside braces. An Absent address
            // skips the whole key.
            com.apollographql.apollo3.api.ObjectAdapter(AddressInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, address)
        }
        writer.name("printsAssemblyTickets")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.printsAssemblyTickets)
        writer.name("timezone")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
        val locale = value.locale
        if (locale is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("locale")
            // Present(null) writes "locale": null, while Absent writes nothing.
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, locale)
        }
        val checkInInfo = value.checkInInfo
        if (checkInInfo is com.apollographql.apollo3.api.Optional.Present<CheckInInfoInput?>) {
            writer.name("checkInInfo")
            // checkInInfo is typed CheckInInfoInput but is serialized by
            // PickUpInstructionsInputAdapter, wrapped the same way as address.
            com.apollographql.apollo3.api.ObjectAdapter(PickUpInstructionsInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, checkInInfo)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateFacilityInput {
        throw IllegalStateException("Input type used in output position")
    }
}
