/*
 * Converts the suggested-resources query payload to and from GetSuggestedResourcesQuery.Data. The
 * top-level fromJson finds the suggestedResources field and hands it to SuggestedResourceAdapter
 * through an ObjectAdapter. That adapter reads six scalar fields, each matched by its position in
 * FIELD_NAMES, and all six are required when reading. toJson writes the same six fields in
 * FIELD_NAMES order, inside braces that the top level opens itself.
 */
package app.graphql.adapters

import app.content.model.GetSuggestedResourcesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

object SuggestedResourcesAdapter : Adapter<GetSuggestedResourcesQuery.Data> {
    object SuggestedResourceAdapter : Adapter<GetSuggestedResourcesQuery.Data.SuggestedResources> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSuggestedResourcesQuery.Data.SuggestedResources {
            var ofoStoreName: String? = null
            var suggestedFacilityName: String? = null
            var isSameFacilityAsPreferred: Boolean? = null
            var isNewFacility: Boolean? = null
            var suggestedBrandName: String? = null
            var isNewBrand: Boolean? = null
            // Fields may arrive in any order, because selectName maps each name to its FIELD_NAMES
            // index. Any other result ends the loop, and a repeated field overwrites the earlier
            // value.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> ofoStoreName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> suggestedFacilityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isSameFacilityAsPreferred = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isNewFacility = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> suggestedBrandName = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isNewBrand = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each !! throws NullPointerException if its field never appeared. A payload missing,
            // say, isNewBrand therefore fails the whole parse rather than yielding a partial
            // object.
            return GetSuggestedResourcesQuery.Data.SuggestedResources(
                ofoStoreName = ofoStoreName!!,
                suggestedFacilityName = suggestedFacilityName!!,
                isSameFacilityAsPreferred = isSameFacilityAsPreferred!!,
                isNewFacility = isNewFacility!!,
                suggestedBrandName = suggestedBrandName!!,
                isNewBrand = isNewBrand!!,
            )
        }

        /**
         * Emits the fields only; the caller begins and ends the enclosing object, as the top-level
         * toJson does.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSuggestedResourcesQuery.Data.SuggestedResources,
        ) {
            writer.name("ofoStoreName")
            StringAdapter.toJson(writer, customScalarAdapters, value.ofoStoreName)
            writer.name("suggestedFacilityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.suggestedFacilityName)
            writer.name("isSameFacilityAsPreferred")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSameFacilityAsPreferred)
            writer.name("isNewFacility")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewFacility)
            writer.name("suggestedBrandName")
            StringAdapter.toJson(writer, customScalarAdapters, value.suggestedBrandName)
            writer.name("isNewBrand")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewBrand)
        }

        /**
         * Order matters here: each name's index is the branch number matched in fromJson.
         * Inserting a name in the middle shifts every later branch.
         */
        val FIELD_NAMES =
            listOf(
                "ofoStoreName",
                "suggestedFacilityName",
                "isSameFacilityAsPreferred",
                "isNewFacility",
                "suggestedBrandName",
                "isNewBrand",
            )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetSuggestedResourcesQuery.Data {
        var _suggestedResources: GetSuggestedResourcesQuery.Data.SuggestedResources? = null
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                // ObjectAdapter consumes the nested object's braces around
                // SuggestedResourceAdapter's field loop.
                0 -> _suggestedResources =
                    ObjectAdapter(SuggestedResourceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // suggestedResources is required; a response without it throws on the !!.
        return GetSuggestedResourcesQuery.Data(suggestedResources = _suggestedResources!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSuggestedResourcesQuery.Data,
    ) {
        // The braces are written by hand because SuggestedResourceAdapter.toJson emits bare
        // fields.
        writer.name("suggestedResources")
        writer.beginObject()
        SuggestedResourceAdapter.toJson(writer, customScalarAdapters, value.suggestedResources)
        writer.endObject()
    }

    val OPERATION_NAMES = listOf("suggestedResources")
}
