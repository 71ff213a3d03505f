/*
 * Turns a FeatureEntitlementsQueryInput into request JSON for a GraphQL call, and throws if asked
 * to decode one. entityFamilies is written on every call, with each element's fields delegated to
 * TargetEntityInputAdapter. The entitlement request is delegated to FeaturesInputAdapter, and the
 * consistency value to StatusEnumAdapter. Nothing is buffered or kept between calls, since every
 * adapter chain is built fresh inside toJson.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/** Adapts [app.model3.FeatureEntitlementsQueryInput] */
object EntitlementQueryInputAdapter : Adapter<app.model3.FeatureEntitlementsQueryInput> {
    /**
     * Throws on any read, because this type is only ever sent.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.FeatureEntitlementsQueryInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.FeatureEntitlementsQueryInput,
    ) {
        writer.name("entityFamilies")
        // list() writes a JSON array and nullable() lets single elements be JSON null, while
        // ObjectAdapter adds braces around each non-null element. The list itself is not nullable,
        // so an empty list yields [].
        ObjectAdapter(TargetEntityInputAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.entityFamilies)
        // entitlementRequest and consistency are optional, and each key is skipped unless its
        // value is Optional.Present.
        if (value.entitlementRequest is Optional.Present) {
            writer.name("entitlementRequest")
            // present() unwraps the Optional and hands its value to the object adapter; with no
            // nullable() here, the Present value must be a non-null object.
            ObjectAdapter(FeaturesInputAdapter, false).present().toJson(
                writer,
                customScalarAdapters,
                value.entitlementRequest,
            )
        }
        if (value.consistency is Optional.Present) {
            writer.name("consistency")
            // consistency's wire form comes entirely from StatusEnumAdapter.
            StatusEnumAdapter.present().toJson(writer, customScalarAdapters, value.consistency)
        }
    }
}
