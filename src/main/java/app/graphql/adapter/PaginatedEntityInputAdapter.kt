/*
 * Writes a UserSubscriptionsInput into an open JSON object. The entity id is written on every
 * call, and a nested pagination object only when it is present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import app.model3.UserSubscriptionsInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

/** Adapter responsible for writing UserSubscriptionsInput. */
object PaginatedEntityInputAdapter : Adapter<UserSubscriptionsInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsInput) {
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)

        val pagination = value.pagination
        if (pagination is Optional.Present) {
            writer.name("pagination")
            // ObjectAdapter supplies the braces around PaginationInputAdapter's fields. With no
            // nullable wrapper, the present pagination must be non-null.
            ObjectAdapter(PaginationInputAdapter, false).present()
                .toJson(writer, customScalarAdapters, pagination)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsInput {
        // Reading is unsupported; this always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
}
