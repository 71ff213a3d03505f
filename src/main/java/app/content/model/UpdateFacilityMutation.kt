/*
 * Sends one UpdateFacility mutation with a single input variable and reads back the id of the
 * updated facility. serializeVariables writes that variable, and adapter() wraps
 * UpdateFacilityMutationAdapter to parse the response into UpdateFacilityData.
 */
package app.content.model

import app.graphql.adapter.LocationInputAdapter
import app.graphql.adapters.UpdateFacilityMutationAdapter
import app.model3.UpdateFacilityInput
import java.io.IOException
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/** Mutation that updates a facility and returns its id. */
data class UpdateFacilityMutation(
    val input: UpdateFacilityInput,
) : Mutation<UpdateFacilityMutation.UpdateFacilityData> {

    /**
     * Both the payload and the facility are nullable, so the id is read as
     * updateFacility?.facility?.id and can be null at either level.
     */
    data class UpdateFacilityData(
        val updateFacility: UpdateFacilityPayload?,
    ) : Mutation.Data {
        data class UpdateFacilityPayload(val facility: FacilityRef?) {
            data class FacilityRef(val id: String)
        }
    }

    override fun id(): String = "91fa7a866124dc0a4f247a218c94659e915ec7474374dc1a115d5c36ec63be3f"

    override fun document(): String =
        "mutation UpdateFacility(\$input: UpdateFacilityInput!) { updateFacility(input: \$input) { facility { id } } }"

    override fun name(): String = "UpdateFacility"

    /**
     * The root field carries only its name and type, with an empty selection list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    /**
     * obj() wraps the adapter in an ObjectAdapter with buffering off by default, which is the same
     * setup the other operations build by hand with ObjectAdapter(..., false).
     */
    override fun adapter(): Adapter<UpdateFacilityData> = UpdateFacilityMutationAdapter.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // the input is written as a JSON object
        writer.beginObject()
        LocationInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
