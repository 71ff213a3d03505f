package app.content.model

import app.graphql.adapter.ConsistencyInputAdapter
import app.graphql.adapters.OrganizationByIdAdapter
import app.model3.OrganizationByIdInput
import java.io.IOException
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/** Query reading an organization's brands together with their menu templates. */
data class GetTemplateMenusForOrganizationQuery(
    val input: OrganizationByIdInput,
) : Query<GetTemplateMenusForOrganizationQuery.Data> {

    /**
     * These nested classes mirror the selection set in the document field for field. Change both
     * together.
     */
    data class Data(
        val organizationById: OrganizationById?,
    ) : Query.Data {

        data class OrganizationById(
            val id: String,
            val name: String,
            val brandsV2: BrandsV2?,
        ) {
            /**
             * The edges list and each node may be null, so consumers must skip missing entries.
             */
            data class BrandsV2(val edges: List<BrandEdge?>?) {
                data class BrandEdge(val node: BrandNode?) {
                    data class BrandNode(
                        val id: String,
                        val name: String,
                        val menuTemplates: List<MenuTemplateNode>,
                    ) {
                        /**
                         * The menuTemplates and stores lists are non-null but may be empty.
                         * posConfiguration is null when a template has none.
                         */
                        data class MenuTemplateNode(
                            val id: String,
                            val name: String,
                            val posConfiguration: PosConfiguration?,
                            val stores: List<StoreRef>,
                        ) {
                            data class PosConfiguration(val externalServiceSlug: String)
                            data class StoreRef(val id: String)
                        }
                    }
                }
            }
        }
    }

    override fun id(): String = "a5708c186a644f15ad090872deded536bd8f60c77c5aa9a798a5c098ba6a8bdf"

    /**
     * The selection asks only for the first 1000 brands, and nothing here requests further pages.
     * An organization with more brands comes back truncated.
     */
    override fun document(): String =
        "query GetTemplateMenusForOrganization(\$input: OrganizationByIdInput!) { organizationById(input: \$input) { id name brandsV2(first: 1000) { edges { node { id name menuTemplates { id name posConfiguration { externalServiceSlug } stores { id } } } } } } }"

    override fun name(): String = "GetTemplateMenusForOrganization"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(OrganizationByIdAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // the input is written as a JSON object
        writer.beginObject()
        ConsistencyInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
