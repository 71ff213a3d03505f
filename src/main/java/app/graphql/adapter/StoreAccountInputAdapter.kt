package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import apollo.api.Optional
import app.credentials.CredentialAdapters
import app.model3.OfoStoreReAuthInput
import json.JsonReader
import json.JsonWriter

/**
 * Writes OfoStoreReAuthInput fields into an object the caller opened. The four strings are
 * required and always written; accountCredentials is optional.
 */
object StoreAccountInputAdapter : Adapter<OfoStoreReAuthInput> {

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreReAuthInput) {
        writer.name("organizationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("storeId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("serviceSlug")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.serviceSlug)

        writer.name("accountType")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountType)

        value.accountCredentials.let {
            // Absent leaves the key out and Present(null) sends null. A Present list has each
            // credential wrapped in braces by ObjectAdapter.
            if (it is Optional.Present) {
                writer.name("accountCredentials")
                Adapters.present(Adapters.nullable(Adapters.list(ObjectAdapter(CredentialAdapters.accountCredentialInput, false))))
                    .toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Input-only type: reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreReAuthInput {
        throw IllegalStateException("Input type used in output position")
    }
}
