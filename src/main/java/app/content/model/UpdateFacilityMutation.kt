package app.content.model

import app.graphql.adapter.LocationInputAdapter
import app.graphql.adapters.UpdateFacilityMutationAdapter
import app.model3.UpdateFacilityInput
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/** Mutation that updates a facility and returns its id. */
data class UpdateFacilityMutation(
    val input: UpdateFacilityInput,
) : Mutation<UpdateFacilityMutation.Data> {

    /**
     * Both levels are nullable, so a call that succeeds can still return no facility id. Callers
     * must check each level.
     */
    data class Data(
        val updateFacility: UpdateFacility?,
    ) : Mutation.Data {
        data class UpdateFacility(val facility: Facility?) {
            data class Facility(val id: String)
        }
    }

    override fun a(): String = "91fa7a866124dc0a4f247a218c94659e915ec7474374dc1a115d5c36ec63be3f"

    /**
     * The Data classes mirror this selection set field for field. Change them together.
     */
    override fun c(): String =
        "mutation UpdateFacility(\$input: UpdateFacilityInput!) { updateFacility(input: \$input) { facility { id } } }"

    override fun name(): String = "UpdateFacility"

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(UpdateFacilityMutationAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $input variable declared in the document string above.
        writer.name("input")
        // the input is written as a JSON object
        writer.beginObject()
        LocationInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
