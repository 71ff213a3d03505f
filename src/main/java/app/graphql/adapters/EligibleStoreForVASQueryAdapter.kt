/*
 * Converts the eligible-store mutation result between JSON and Data objects. The outer adapter
 * handles the single eligibleStoreForVAS field and passes that object's body to the nested adapter
 * through ObjectAdapter. Reading stores each matched field in a nullable local and builds the
 * result only after the loop ends. Writing emits each name and then its value in a fixed order.
 */
package app.graphql.adapters

import app.content.model.GetEligibleStoreForVASMutation.Data
import app.content.model.GetEligibleStoreForVASMutation.Data.EligibleStoreForVAS
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapts the data of GetEligibleStoreForVASMutation. eligibleStoreForVAS is required, and a
 * response without it throws at the !!.
 */
object EligibleStoreForVASQueryAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("eligibleStoreForVAS")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _eligibleStoreForVAS: EligibleStoreForVAS? = null
        while (true) {
            // Branch 0 is the only index handled here, and any other result from selectName ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested adapter reads only the inner fields, so ObjectAdapter opens and
                // closes the inner JSON object around that read.
                0 -> _eligibleStoreForVAS = ObjectAdapter(EligibleStoreForVASDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            eligibleStoreForVAS = _eligibleStoreForVAS!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("eligibleStoreForVAS")
        ObjectAdapter(EligibleStoreForVASDataAdapter, false).toJson(writer, customScalarAdapters, value.eligibleStoreForVAS)
    }

    object EligibleStoreForVASDataAdapter : Adapter<EligibleStoreForVAS> {
        /**
         * storeId is branch 0 and newlyCreated is branch 1, so reorder this list only together
         * with the when.
         */
        val RESPONSE_NAMES = listOf("storeId", "newlyCreated")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligibleStoreForVAS {
            var _storeId: String? = null
            var _newlyCreated: Boolean? = null
            // This loop works the same way as the outer one, with one branch per position in this
            // RESPONSE_NAMES.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _storeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _newlyCreated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A missing storeId or newlyCreated throws here, and
            // newlyCreated never falls back to false.
            return EligibleStoreForVAS(
                storeId = _storeId!!,
                newlyCreated = _newlyCreated!!
            )
        }

        /**
         * Writes both fields in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligibleStoreForVAS) {
            // This method writes no braces of its own, because the ObjectAdapter in the outer
            // toJson opens and closes the object. Calling this method without that wrapper leaves
            // the fields outside any object.
            writer.name("storeId")
            StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
            writer.name("newlyCreated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.newlyCreated)
        }
    }
}
