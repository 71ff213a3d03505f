/*
 * Defines the GraphQL query that fetches feature entitlements for entity families, as an Apollo
 * Kotlin Query. The document aliases the server field featureEntitlements to entitlements, which
 * is why Data exposes an entitlements property instead. Each FeatureEntitlementsForEntityFamily
 * pairs a target entity, and any related entities, with the features checked for that family.
 * Apollo writes the input variable through serializeVariables and parses the response with the
 * EntitlementsAdapter wrapped in adapter().
 */
package app.content.model

import app.graphql.adapters.EntitlementsAdapter
import app.graphql.adapter.EntitlementQueryInputAdapter
import app.model3.EntitlementEntityType
import app.model3.FeatureEntitlementsQueryInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class GetEntitlementsQuery(
    val input: FeatureEntitlementsQueryInput
) : Query<GetEntitlementsQuery.Data> {
    data class Data(
        val entitlements: Entitlements
    ) : Query.Data {
        data class Entitlements(
            val featureEntitlementsForEntityFamilies: List<FeatureEntitlementsForEntityFamily>
        ) {
            data class FeatureEntitlementsForEntityFamily(
                val entityFamily: EntityFamily,
                val featureEntitlements: List<FeatureEntitlement>
            ) {
                data class EntityFamily(
                    val targetEntity: TargetEntity,
                    val relatedEntities: List<RelatedEntity>?
                ) {
                    data class TargetEntity(
                        val entityId: String,
                        val entityType: EntitlementEntityType
                    )

                    data class RelatedEntity(
                        val entityId: String,
                        val entityType: EntitlementEntityType
                    )
                }

                data class FeatureEntitlement(
                    val feature: String,
                    val isEntitled: Boolean,
                    val entitledDays: Int?
                )
            }
        }
    }

    override fun id(): String {
        return "24ef61bc1dcf6813753e949e52cd094d58bfa685d61553a1e948567e51bf6429"
    }

    override fun document(): String {
        // The alias entitlements is the key the response carries, so renaming either the alias or
        // the Data property breaks parsing; every other selected field must likewise match a Data
        // property.
        return "query GetEntitlements(\$input: FeatureEntitlementsQueryInput!) { entitlements: featureEntitlements(input: \$input) { featureEntitlementsForEntityFamilies { entityFamily { targetEntity { entityId entityType } relatedEntities { entityId entityType } } featureEntitlements { feature isEntitled entitledDays } } } }"
    }

    /**
     * Unlike AppAlertsQuery, the root type here is built by name as an ObjectType called Query,
     * not taken from a generated schema type.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build())
            .selections(selections = emptyList())
            .build()

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(
            EntitlementsAdapter,
            false
        )
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The variables JSON gets the key "input", and EntitlementQueryInputAdapter writes the
        // body between beginObject and endObject.
        writer.name("input")
        writer.beginObject()
        EntitlementQueryInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Must match the operation name GetEntitlements in document().
     */
    override fun name(): String {
        return "GetEntitlements"
    }
}
