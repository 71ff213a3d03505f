/*
 * Writes the entity id and external service slug input as GraphQL JSON for Apollo and refuses to
 * read it back.
 */
package app.torverix

import app.model3.EntityIdAndExternalServiceSlugInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapts [EntityIdAndExternalServiceSlugInput], the externalStoreMenuData of a menu template bootstrap. */
object ExternalStoreMenuDataAdapter : Adapter<EntityIdAndExternalServiceSlugInput> {
    /**
     * Parsing always throws IllegalStateException, since this type is only sent, never received.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EntityIdAndExternalServiceSlugInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityIdAndExternalServiceSlugInput,
    ) {
        // Only the two name/value pairs are written, entityId first, with no object braces, so the
        // writer must already be inside an object.
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("externalServiceSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.externalServiceSlug)
    }
}
