/*
 * Describes a GraphQL mutation that reports network connectivity and receives only a success flag.
 * serializeVariables writes the input under the single input variable. adapter() reads the reply
 * into Data.ReportNetworkConnectivity.
 */
package app.content.model

import app.graphql.adapter.DeviceInfoInputAdapter
import app.graphql.adapters.ReportNetworkConnectivityAdapter
import app.model3.ReportNetworkConnectivityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportNetworkConnectivityMutation(
    val input: ReportNetworkConnectivityInput,
) : Mutation<ReportNetworkConnectivityMutation.Data> {

    override fun id(): String = "598f0e00b4df2f14b1422614595f7b9a6e74afdeaae12d2450c2c3b4339d64a4"

    override fun document(): String =
        "mutation reportNetworkConnectivity(\$input: ReportNetworkConnectivityInput!) { reportNetworkConnectivity(input: \$input) { success } }"

    /**
     * The operation name starts in lower case, exactly as written after the mutation keyword in
     * document().
     */
    override fun name(): String = "reportNetworkConnectivity"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = app.graphql.type.Mutation.type,
    ).selections(selections = emptyList()).build()


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The JSON sent for input is whatever DeviceInfoInputAdapter writes for this
        // ReportNetworkConnectivityInput value.
        DeviceInfoInputAdapter.obj().toJson(writer, customScalarAdapters, input)

    }

    override fun adapter(): Adapter<Data> =
        ReportNetworkConnectivityAdapter.obj()

    data class Data(
        val reportNetworkConnectivity: ReportNetworkConnectivity,
    ) : Mutation.Data {

        // success is a non-null Boolean, so callers get true or false and never a missing value.
        data class ReportNetworkConnectivity(
            val success: Boolean,
        )
    }
}
