/*
 * Writes an OfoStoreReAuthInput as the fields of an open JSON object: four required strings in
 * fixed order, then the credential list only when present. Each credential is framed as its own
 * object through ObjectAdapter around an adapter from CredentialAdapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import app.credentials.CredentialAdapters
import app.model3.OfoStoreReAuthInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object StoreAccountInputAdapter : Adapter<OfoStoreReAuthInput> {

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreReAuthInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("serviceSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceSlug)

        writer.name("accountType")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountType)

        value.accountCredentials.let {
            if (it is Optional.Present) {
                writer.name("accountCredentials")
                // Unlike ConnectAccountInputAdapter, elements are not nullable here: the list
                // itself may be null, but every element must be a non-null credential. The cast
                // narrows the Optional to the list type this adapter chain accepts.
                ObjectAdapter(CredentialAdapters.accountCredentialInput, false).list().nullable().present()
                    .toJson(writer, customScalarAdapters, it as Optional.Present<List<app.model3.AccountCredentialInput>?>)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreReAuthInput {
        throw IllegalStateException("Input type used in output position")
    }
}
