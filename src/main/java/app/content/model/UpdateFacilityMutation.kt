package app.content.model

import app.graphql.adapter.LocationInputAdapter
import app.graphql.adapters.UpdateFacilityMutationAdapter
import app.model3.UpdateFacilityInput
import java.io.IOException
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/** Mutation that updates a facility and returns its id. */
data class UpdateFacilityMutation(
    val input: UpdateFacilityInput,
) : p_2<UpdateFacilityMutation.Data> {

    /**
     * Both levels are nullable, so a call that succeeds can still return no facility id. Callers
     * must check each level.
     */
    data class Data(
        val updateFacility: UpdateFacility?,
    ) : p_2.a_2 {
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

    override fun adapter(): r_2<Data> =
        r_2(UpdateFacilityMutationAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This key must match the $input variable declared in the document string above.
        writer.C0("input")
        // the input is written as a JSON object
        writer.l()
        LocationInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }
}
