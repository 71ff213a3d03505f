/*
 * Converts this mutation's JSON response to SignalSuggestedResourcesAcceptanceMutation.Data and
 * back. The outer adapter handles the signalSuggestedResourcesAcceptance field and hands its
 * object to SignalSuggestedResourcesAcceptanceDataAdapter, which holds one Boolean, success. Each
 * fromJson loops on selectName, stores the matched value in a nullable local and uses !!, so a
 * missing field throws.
 */
package app.graphql.adapters

import app.content.model.SignalSuggestedResourcesAcceptanceMutation
import app.content.model.SignalSuggestedResourcesAcceptanceMutation.Data.SignalSuggestedResourcesAcceptance
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object SignalSuggestedResourcesAcceptanceMutationAdapter : Adapter<SignalSuggestedResourcesAcceptanceMutation.Data> {
    /**
     * Index 0 in this list is the only branch fromJson handles; any other result from selectName
     * ends the loop.
     */
    val RESPONSE_NAMES = listOf("signalSuggestedResourcesAcceptance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalSuggestedResourcesAcceptanceMutation.Data {
        var _signalSuggestedResourcesAcceptance: SignalSuggestedResourcesAcceptance? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter supplies the object open and close calls that the nested adapter
                // does not make itself; a repeated key would overwrite the earlier value.
                0 -> _signalSuggestedResourcesAcceptance = ObjectAdapter(SignalSuggestedResourcesAcceptanceDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if the key was absent, so a response lacking it never yields
        // Data.
        return SignalSuggestedResourcesAcceptanceMutation.Data(
            signalSuggestedResourcesAcceptance = _signalSuggestedResourcesAcceptance!!
        )
    }

    /**
     * Emits only the name/value pair; the caller owns the enclosing object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalSuggestedResourcesAcceptanceMutation.Data) {
        writer.name("signalSuggestedResourcesAcceptance")
        ObjectAdapter(SignalSuggestedResourcesAcceptanceDataAdapter, false).toJson(writer, customScalarAdapters, value.signalSuggestedResourcesAcceptance)
    }

    object SignalSuggestedResourcesAcceptanceDataAdapter : Adapter<SignalSuggestedResourcesAcceptance> {
        val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalSuggestedResourcesAcceptance {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a JSON boolean; a later duplicate "success" key replaces the earlier
                    // value.
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SignalSuggestedResourcesAcceptance(
                success = _success!!
            )
        }

        /**
         * Produces "success": true or false inside the object the outer toJson opened via
         * ObjectAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalSuggestedResourcesAcceptance) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
