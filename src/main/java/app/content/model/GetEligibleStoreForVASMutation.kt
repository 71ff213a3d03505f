/*
 * Describes the GetEligibleStoreForVAS GraphQL mutation to Apollo Kotlin: the query text, an
 * operation id, how the input variable is written, and which adapter parses the reply. Apollo
 * writes the single input value under the name "input", sends the operation, and then reads the
 * response through the adapter into Data. Data holds the store id and whether the store was newly
 * created.
 */
package app.content.model

import app.graphql.adapters.EligibleStoreForVASQueryAdapter
import app.graphql.inputs.InputAdapters
import app.model3.EligibleStoreForVASInput
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class GetEligibleStoreForVASMutation(
    val input: EligibleStoreForVASInput
) : Mutation<GetEligibleStoreForVASMutation.Data> {

    /**
     * This hash identifies the operation to the server in place of the full text, so it has to
     * stay paired with document().
     */
    override fun id(): String = "17f4e825c9f199072d2699ddca2f81127d55c14cc4ac8046e6f3ecd09e97c0f6"

    override fun name(): String = "GetEligibleStoreForVAS"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun document(): String = "mutation GetEligibleStoreForVAS(\$input: EligibleStoreForVASInput!) { eligibleStoreForVAS(input: \$input) { storeId newlyCreated } }"

    /**
     * The adapter turns the response JSON into Data; the fields it reads have to match the
     * selection in document().
     */
    override fun adapter(): ObjectAdapter<Data> = EligibleStoreForVASQueryAdapter.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable name is written before its value, and then the input adapter writes the
        // object; any IOException from the writer propagates.
        writer.name("input")
        InputAdapters.eligibleStoreForVASInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(val eligibleStoreForVAS: EligibleStoreForVAS) : Mutation.Data {
        data class EligibleStoreForVAS(
            val storeId: String, val newlyCreated: Boolean,
        )
    }
}
