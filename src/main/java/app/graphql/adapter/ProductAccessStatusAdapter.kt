/*
 * Converts ProductAccessStatus to and from its raw GraphQL enum string.
 */
package app.graphql.adapter

import app.model3.ProductAccessStatus

object ProductAccessStatusAdapter: com.apollographql.apollo3.api.Adapter<ProductAccessStatus> {

    override fun fromJson(jsonReader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ProductAccessStatus {
        // The !! throws when nextString returns null, so this adapter only handles non-null status
        // fields.
        val value = jsonReader.nextString()!!
        // A string that matches no rawValue, such as a status the server added later, yields
        // UNKNOWN__ instead of failing.
        return ProductAccessStatus.values().find{it.rawValue == value} ?: ProductAccessStatus.UNKNOWN__
    }

    override fun toJson(jsonWriter: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ProductAccessStatus) {
        val value = value.rawValue
        jsonWriter.value(value)
    }

}
