package app.credentials

import app.model3.AccountCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Input adapters of the platform-account credentials sent with an onboarding workflow. */
object CredentialAdapters {
    /** Writes one AccountCredentialInput's key and value into an object the caller has opened. */
    val accountCredentialInput: Adapter<AccountCredentialInput> = object : Adapter<AccountCredentialInput> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCredentialInput) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCredentialInput {
            throw IllegalStateException("Input type used in output position")
        }
    }
}
