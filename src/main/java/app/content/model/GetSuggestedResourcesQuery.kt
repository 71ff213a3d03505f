/*
 * Describes the GraphQL query that fetches suggested resources for one input. The input is sent as
 * the only variable, and SuggestedResourcesAdapter turns the reply into a single
 * SuggestedResources object that holds names and flags for a store, a facility and a brand.
 */
package app.content.model

import app.graphql.adapter.OrganizationWorkflowInputAdapter
import app.graphql.adapters.SuggestedResourcesAdapter
import app.model3.SuggestedResourcesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Query as QueryType

data class GetSuggestedResourcesQuery(
    val input: SuggestedResourcesInput
) : Query<GetSuggestedResourcesQuery.Data> {
    data class Data(
        val suggestedResources: SuggestedResources
    ) : Query.Data {
        /**
         * All six fields are non-null and match the six names selected in document(). A field
         * added here also has to be added to that selection.
         */
        data class SuggestedResources(
            val ofoStoreName: String,
            val suggestedFacilityName: String,
            val isSameFacilityAsPreferred: Boolean,
            val isNewFacility: Boolean,
            val suggestedBrandName: String,
            val isNewBrand: Boolean
        )
    }
    /**
     * The root field is built with an empty selection list, so the fields that are actually
     * requested are defined only in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    override fun name(): String {
        return "GetSuggestedResources"
    }

    override fun id(): String {
        return "98be3bcee6337ce77d4ca86cda639af960bf1a0bee6a30bc7cc0dfc6069fe91c"
    }
    override fun document(): String {
        return "query GetSuggestedResources(\$input: SuggestedResourcesInput!) { suggestedResources(input: \$input) { ofoStoreName suggestedFacilityName isSameFacilityAsPreferred isNewFacility suggestedBrandName isNewBrand } }"
    }
    override fun adapter(): Adapter<Data> {
        return ObjectAdapter(SuggestedResourcesAdapter, false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This produces "input": { … }, where the adapter fills in the fields. The key is taken
        // from the property name and must stay equal to the $input variable in document().
        writer.name(this::input.name)
        writer.beginObject()
        OrganizationWorkflowInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
