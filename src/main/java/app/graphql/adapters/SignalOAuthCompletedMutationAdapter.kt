/*
 * Converts this mutation's JSON response to SignalOAuthCompletedMutation.Data and back. The outer
 * adapter handles the signalOAuthCompleted field and hands its object to
 * SignalOAuthCompletedDataAdapter, which holds one Boolean, success. Each fromJson loops on
 * selectName and keeps matched values in nullable locals. It fails with NullPointerException when
 * a field never appears.
 */
package app.graphql.adapters

import app.content.model.SignalOAuthCompletedMutation
import app.content.model.SignalOAuthCompletedMutation.Data.SignalOAuthCompleted
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object SignalOAuthCompletedMutationAdapter : Adapter<SignalOAuthCompletedMutation.Data> {
    val RESPONSE_NAMES = listOf("signalOAuthCompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalOAuthCompletedMutation.Data {
        var _signalOAuthCompleted: SignalOAuthCompleted? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the nested object around
                // SignalOAuthCompletedDataAdapter, which reads only the fields inside it.
                0 -> _signalOAuthCompleted = ObjectAdapter(SignalOAuthCompletedDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SignalOAuthCompletedMutation.Data(
            signalOAuthCompleted = _signalOAuthCompleted!!
        )
    }

    /**
     * Writes into an object the caller has opened, since no beginObject call is made here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalOAuthCompletedMutation.Data) {
        writer.name("signalOAuthCompleted")
        ObjectAdapter(SignalOAuthCompletedDataAdapter, false).toJson(writer, customScalarAdapters, value.signalOAuthCompleted)
    }

    object SignalOAuthCompletedDataAdapter : Adapter<SignalOAuthCompleted> {
        val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalOAuthCompleted {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // success must be present; false is a valid value, and only a missing key makes !!
            // throw.
            return SignalOAuthCompleted(
                success = _success!!
            )
        }

        /**
         * The pair is written inside the object that ObjectAdapter opened in the outer toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalOAuthCompleted) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
