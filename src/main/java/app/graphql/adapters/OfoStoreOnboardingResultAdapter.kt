/*
 * Converts between the JSON response of the store onboarding query and its nested Kotlin result
 * model, with one adapter object per nesting level: data, onboarding result, store link, store and
 * facility. Each fromJson loops on selectName over its RESPONSE_NAMES, passes each nested object
 * to the next adapter wrapped in ObjectAdapter, and builds the model once the object has no more
 * fields. Each toJson writes the same fields back in list order. Fields read with !! must be
 * present in the JSON, while the others may be null or absent.
 */
package app.graphql.adapters

import app.content.model.GetOfoStoreOnboardingResultQuery
import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult
import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink
import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store
import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store.FacilityV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfoStoreOnboardingResultAdapter : Adapter<GetOfoStoreOnboardingResultQuery.Data> {
    /**
     * The positions in this list match the when branches in fromJson, so reordering the list
     * without the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("ofoStoreOnboardingResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfoStoreOnboardingResultQuery.Data {
        var _ofoStoreOnboardingResult: OfoStoreOnboardingResult? = null
        while (true) {
            // selectName gives the index of the next listed field name and returns -1 once the
            // object has no more fields, which takes the else branch and ends the loop. The reader
            // must already be inside the data object, since this adapter does not open or close
            // it.
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the nested JSON object around the inner adapter,
                // so the inner loop sees only that object's fields.
                0 -> _ofoStoreOnboardingResult = ObjectAdapter(OnboardingStoreResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws if the response had no ofoStoreOnboardingResult field, so a missing
        // required field fails the parse instead of producing a partial object.
        return GetOfoStoreOnboardingResultQuery.Data(
            ofoStoreOnboardingResult = _ofoStoreOnboardingResult!!
        )
    }

    /**
     * Writes only the field name and value and leaves the enclosing braces to the caller,
     * mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOfoStoreOnboardingResultQuery.Data) {
        writer.name("ofoStoreOnboardingResult")
        ObjectAdapter(OnboardingStoreResultAdapter, false).toJson(writer, customScalarAdapters, value.ofoStoreOnboardingResult)
    }

    /**
     * Reads the result object, where succeed is required and errorMessage and storeLink may be
     * null or missing.
     */
    object OnboardingStoreResultAdapter : Adapter<OfoStoreOnboardingResult> {
        val RESPONSE_NAMES = listOf("succeed", "errorMessage", "storeLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreOnboardingResult {
            var _succeed: Boolean? = null
            var _errorMessage: String? = null
            var _storeLink: StoreLink? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _succeed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null before ObjectAdapter tries to open
                    // an object, so "storeLink": null reads as a null link.
                    2 -> _storeLink = ObjectAdapter(OnboardingStoreAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"errorMessage":null,"succeed":false} reads as succeed=false,
            // errorMessage=null and storeLink=null, because the key order does not matter. Without
            // the succeed key, the !! throws.
            return OfoStoreOnboardingResult(
                succeed = _succeed!!,
                errorMessage = _errorMessage,
                storeLink = _storeLink
            )
        }

        /**
         * Always emits all three keys and writes explicit nulls for errorMessage and storeLink
         * when they are absent, so the output can carry keys the input lacked.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreOnboardingResult) {
            writer.name("succeed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.succeed)
            writer.name("errorMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
            writer.name("storeLink")
            ObjectAdapter(OnboardingStoreAdapter, false).nullable().toJson(writer, customScalarAdapters, value.storeLink)
        }

        /**
         * Reads the store link, where id and ofoSlug are required strings and store is an optional
         * nested object.
         */
        object OnboardingStoreAdapter : Adapter<StoreLink> {
            val RESPONSE_NAMES = listOf("id", "ofoSlug", "store")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreLink {
                var _id: String? = null
                var _ofoSlug: String? = null
                var _store: Store? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _ofoSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _store = ObjectAdapter(StoreAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A link that lacks id or ofoSlug throws here even if store was read successfully.
                return StoreLink(
                    id = _id!!,
                    ofoSlug = _ofoSlug!!,
                    store = _store
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreLink) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("ofoSlug")
                StringAdapter.toJson(writer, customScalarAdapters, value.ofoSlug)
                writer.name("store")
                ObjectAdapter(StoreAdapter, false).nullable().toJson(writer, customScalarAdapters, value.store)
            }

            /**
             * Reads the store, whose id is required and whose facilityV2 is optional and read by
             * FacilityV2Adapter.
             */
            object StoreAdapter : Adapter<Store> {
                val RESPONSE_NAMES = listOf("id", "facilityV2")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Store {
                    var _id: String? = null
                    var _facilityV2: FacilityV2? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _facilityV2 = ObjectAdapter(FacilityV2Adapter, false).nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only id is checked with !!, so {"id":"s1"} with no facilityV2 key builds a
                    // Store with facilityV2 = null.
                    return Store(
                        id = _id!!,
                        facilityV2 = _facilityV2
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Store) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("facilityV2")
                    ObjectAdapter(FacilityV2Adapter, false).nullable().toJson(writer, customScalarAdapters, value.facilityV2)
                }

                /**
                 * At the innermost level, both id and name are required strings and there is no
                 * further nesting.
                 */
                object FacilityV2Adapter : Adapter<FacilityV2> {
                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacilityV2 {
                        var _id: String? = null
                        var _name: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both !! checks apply, so {"id":"f1"} on its own throws for the missing
                        // name.
                        return FacilityV2(
                            id = _id!!,
                            name = _name!!
                        )
                    }

                    /**
                     * Writes both required keys, so reading the output back through fromJson
                     * rebuilds an equal FacilityV2.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacilityV2) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }
        }
    }
}
