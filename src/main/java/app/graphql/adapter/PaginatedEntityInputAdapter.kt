package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import apollo.api.Optional
import app.model3.UserSubscriptionsInput
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for writing UserSubscriptionsInput. */
object PaginatedEntityInputAdapter : Adapter<UserSubscriptionsInput> {
    /**
     * entityId is always written; pagination only when Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsInput) {
        writer.name("entityId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.entityId)

        val pagination = value.pagination
        // ObjectAdapter puts braces around PaginationInputAdapter's fields. Present(null) writes
        // "pagination": null; Absent omits the key.
        if (pagination is Optional.Present) {
            writer.name("pagination")
            Adapters.present(Adapters.nullable(ObjectAdapter(PaginationInputAdapter, false)))
                .toJson(writer, customScalarAdapters, pagination)
        }
    }

    /**
     * Input-only type: reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsInput {
        throw IllegalStateException("Input type used in output position")
    }
}
