/*
 * Writes an OfoStoreOnboardingInput as bare GraphQL input fields in a fixed key order and leaves
 * the enclosing braces to the caller. Four required strings are always written, and so is
 * createSource, taken from its raw value. preferredFacilityId, tenantType and accountCredentials
 * appear only when they are Optional.Present. Each credential is framed through ObjectAdapter
 * around an adapter supplied by CredentialAdapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import app.credentials.CredentialAdapters
import app.model3.OfoStoreOnboardingInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

/** Adapter responsible for writing OfoStoreOnboardingInput. */
object ConnectAccountInputAdapter : Adapter<OfoStoreOnboardingInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreOnboardingInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        // Only Optional.Absent drops this key; a present null reaches the wire as null.
        val pfId = value.preferredFacilityId
        if (pfId is Optional.Present) {
            writer.name("preferredFacilityId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, pfId)
        }

        writer.name("serviceSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceSlug)

        writer.name("accountType")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountType)

        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)


        val tenantType = value.tenantType
        if (tenantType is Optional.Present) {
            writer.name("tenantType")
            // The enum adapter is wrapped nullable before present(), so the unwrapped value may
            // itself be null.
            EnumValueAdapter.nullable().present().toJson(writer, customScalarAdapters, tenantType)
        }

        writer.name("createSource")
        // createSource is written on every call as the raw string of its value, with no adapter in
        // between.
        writer.value(value.createSource.rawValue)


        val credentials = value.accountCredentials

        if (credentials is Optional.Present) {
            writer.name("accountCredentials")
            // Read the chain from the inside out: each credential is framed as an object or
            // written as null, the elements form an array, the array may be null, and present()
            // unwraps the Optional. For example, Present(listOf(a, null)) writes [{...}, null].
            ObjectAdapter(CredentialAdapters.accountCredentialInput, false).nullable().list().nullable().present()
                .toJson(writer, customScalarAdapters, credentials)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreOnboardingInput {
        throw IllegalStateException("Input type used in output position")
    }
}
