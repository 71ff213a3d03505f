/*
 * Describes a GraphQL query that reads product access records, each with a product, an optional
 * feature, a status, start and end times and the entity it applies to. The single input variable
 * is optional: while Absent it is left out of the variables, and otherwise it is written through a
 * nullable adapter that unwraps the Present value. The response is parsed by
 * ProductAccessQueryAdapter into Data, whose nested classes follow the document's selection set,
 * including __typename at each level. The entity is polymorphic and is read into one of the sealed
 * Entity variants.
 */
package app.content.model

import app.graphql.adapter.ScopeInputAdapter
import app.graphql.adapters.ProductAccessQueryAdapter
import app.model3.ProductAccessStatus
import app.model3.QueryLutrahubProductAccessInput
import java.io.IOException
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

/**
 * Defaults to Absent, so building the query with no argument sends no input variable at all, which
 * is not the same as passing Present(null).
 */
data class SubscriptionsQuery(val input: Optional<QueryLutrahubProductAccessInput?> = Optional.Absent) :
    Query<SubscriptionsQuery.Data> {
    // Operation id
    override fun id(): String = "105ab422055465cc9f054737498d6543c6179cee78bf10c2a3b1d793267f802c"

    // Operation document
    override fun document(): String =
        "query subscriptions(\$input: QueryLutrahubProductAccessInput) { lutrahubProductAccess(input: \$input) { productAccess { id product feature status startTime endTime entity { __typename ... on Organization { id name __typename } ... on Brand { id name organizations { edges { node { id name __typename } __typename } __typename } __typename } ... on Store { id facilityV2 { name address { addressOne __typename } __typename } brand { id name __typename } organization { id name __typename } __typename } } __typename } __typename } }"

    override fun name(): String = "subscriptions"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(ProductAccessQueryAdapter, false)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

    // Writes the query variables; the input is only written when present
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An Absent input skips the key entirely, while Present(null) still writes the key, with a
        // JSON null produced by the nullable wrapper.
        if (input is Optional.Present) {
            writer.name("input")
            ObjectAdapter(ScopeInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, input)
        }
    }

    data class Data(val lutrahubProductAccess: LutrahubProductAccess) : Query.Data {

        data class LutrahubProductAccess(
            val productAccess: List<ProductAccess>,
            val __typename: String,
        ) {

            data class ProductAccess(
                val id: String,
                val product: String,
                val feature: String?,
                val status: ProductAccessStatus,
                val startTime: ZonedDateTime,
                val endTime: ZonedDateTime,
                val entity: Entity?,
                val __typename: String,
            ) {
                /**
                 * There is one variant per inline fragment in the document: Organization, Brand
                 * and Store each get their own fields, and OtherEntity keeps only __typename for
                 * any other type the server returns. A when over Entity must therefore handle all
                 * four.
                 */
                sealed interface Entity
                data class OrganizationEntity(val __typename: String, val id: String, val name: String) : Entity

                data class BrandEntity(
                    val __typename: String,
                    val id: String,
                    val name: String,
                    val organizations: Organizations?,
                ) : Entity {

                    /**
                     * Both the edges list and each edge's node may be null, so code that walks a
                     * brand's organizations has to skip null entries at both levels.
                     */
                    data class Organizations(val edges: List<Edge?>?, val __typename: String) {

                        data class Edge(val node: Node?, val __typename: String) {

                            data class Node(val id: String, val name: String, val __typename: String)
                        }
                    }
                }

                /**
                 * A store always carries its brand, while facilityV2 and organization may be null.
                 * When a facility is present, its address is non-null.
                 */
                data class StoreEntity(
                    val __typename: String,
                    val id: String,
                    val facilityV2: FacilityV2?,
                    val brand: Brand,
                    val organization: Organization?,
                ) : Entity {

                    data class FacilityV2(val name: String, val address: Address, val __typename: String) {

                        data class Address(val addressOne: String, val __typename: String)
                    }

                    data class Brand(val id: String, val name: String, val __typename: String)

                    data class Organization(val id: String, val name: String, val __typename: String)
                }

                data class OtherEntity(val __typename: String) : Entity
            }
        }
    }
}
