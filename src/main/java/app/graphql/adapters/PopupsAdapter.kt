/*
 * Converts the popup-items query result between JSON and Kotlin models across three nested levels:
 * the data object with its popups field, the popups object with its popupItems list, and each
 * popup item with its optional list of event tracking key/value pairs. Each level has its own
 * adapter object and its own responseNames list. fromJson reads fields by their position in that
 * list until selectName stops matching, then builds the model. Required fields are enforced with
 * !! when the model is built, and toJson writes every field, nulls included, in responseNames
 * order.
 */
package app.graphql.adapters

import app.content.model.GetPopupItemsQuery
import app.model3.OccurrenceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.net.URL

internal object PopupsAdapter : Adapter<GetPopupItemsQuery.Data> {
    val responseNames = listOf(
        "popups",
    )

    /**
     * popups is required; if the loop ends without it, the !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopupItemsQuery.Data {
        var popups: GetPopupItemsQuery.Data.Popups? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> popups = PopupItemsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetPopupItemsQuery.Data(
            popups = popups!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopupItemsQuery.Data) {
        writer.name("popups")
        PopupItemsAdapter.obj().toJson(writer, customScalarAdapters, value.popups)
    }

    object PopupItemsAdapter : Adapter<GetPopupItemsQuery.Data.Popups> {
        /**
         * responseNames here resolves to this object's own list, which holds only popupItems, not
         * to the outer PopupsAdapter list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopupItemsQuery.Data.Popups {
            var popupItems: List<GetPopupItemsQuery.Data.Popups.PopupItem?>? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable().list() means the array itself is required but each element may be
                    // JSON null. A two-element array whose first element is null yields a list
                    // whose first entry is null.
                    0 -> popupItems = PopupItemAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetPopupItemsQuery.Data.Popups(
                popupItems = popupItems!!
            )
        }

        /**
         * Writes the list with null entries as JSON null, mirroring the nullable().list() used for
         * reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopupItemsQuery.Data.Popups) {
            writer.name("popupItems")
            PopupItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.popupItems)
        }

        val responseNames = listOf(
            "popupItems"
        )

        object PopupItemAdapter : Adapter<GetPopupItemsQuery.Data.Popups.PopupItem> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): GetPopupItemsQuery.Data.Popups.PopupItem {
                // All fields start null and, except eventTrackingParams, are unwrapped with !! on
                // return. A popup item missing any of those twelve fields therefore fails the
                // parse with NullPointerException.
                var title: String? = null
                var body: String? = null
                var confirmText: String? = null
                var cancelText: String? = null
                var trackingProduct: String? = null
                var trackingProductType: String? = null
                var businessKey: String? = null
                var ranking: Int? = null
                var image: URL? = null
                var actionLink: String? = null
                var occurrence: OccurrenceType? = null
                var eventTrackingParams: List<GetPopupItemsQuery.Data.Popups.PopupItem.EventTrackingParam>? = null
                var type: String? = null

                while (true) {
                    // The indexes 0 to 12 follow the order of this adapter's responseNames, title
                    // through type. Inserting a name into the list without shifting these branches
                    // would store values in the wrong variables.
                    when (reader.selectName(responseNames)) {
                        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> confirmText = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> cancelText = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> trackingProduct = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> trackingProductType = StringAdapter.fromJson(reader, customScalarAdapters)
                        6 -> businessKey = StringAdapter.fromJson(reader, customScalarAdapters)
                        7 -> ranking = IntAdapter.fromJson(reader, customScalarAdapters)
                        // image is parsed straight into java.net.URL. A string the URL constructor
                        // rejects throws MalformedURLException, which propagates out of fromJson.
                        8 -> image = URL(reader.nextString())
                        9 -> actionLink = StringAdapter.fromJson(reader, customScalarAdapters)
                        10 -> {
                            // The !! rejects a null occurrence, so this field cannot arrive as
                            // JSON null even though an unmatched string falls back.
                            val rawValue = reader.nextString()!!
                            // Raw values without a matching constant fall back to UNKNOWN__
                            occurrence =
                                OccurrenceType.values().firstOrNull { enum -> enum.rawValue == rawValue } ?: OccurrenceType.UNKNOWN__
                        }
                        // list().nullable() is the reverse of popupItems: the whole array may be
                        // null or missing, but each element must be a non-null object.
                        11 -> eventTrackingParams = EventTrackingParamAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        12 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // eventTrackingParams is passed without !!, so an item with the field missing or
                // null gets a null list instead of an error.
                return GetPopupItemsQuery.Data.Popups.PopupItem(
                    title = title!!,
                    body = body!!,
                    confirmText = confirmText!!,
                    cancelText = cancelText!!,
                    trackingProduct = trackingProduct!!,
                    trackingProductType = trackingProductType!!,
                    businessKey = businessKey!!,
                    ranking = ranking!!,
                    image = image!!,
                    actionLink = actionLink!!,
                    occurrence = occurrence!!,
                    eventTrackingParams = eventTrackingParams,
                    type = type!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetPopupItemsQuery.Data.Popups.PopupItem,
            ) {
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("body")
                StringAdapter.toJson(writer, customScalarAdapters, value.body)
                writer.name("confirmText")
                StringAdapter.toJson(writer, customScalarAdapters, value.confirmText)
                writer.name("cancelText")
                StringAdapter.toJson(writer, customScalarAdapters, value.cancelText)
                writer.name("trackingProduct")
                StringAdapter.toJson(writer, customScalarAdapters, value.trackingProduct)
                writer.name("trackingProductType")
                StringAdapter.toJson(writer, customScalarAdapters, value.trackingProductType)
                writer.name("businessKey")
                StringAdapter.toJson(writer, customScalarAdapters, value.businessKey)
                writer.name("ranking")
                IntAdapter.toJson(writer, customScalarAdapters, value.ranking)
                writer.name("image")
                // URL.toString() supplies the string form, so an image read by fromJson is written
                // back as text.
                writer.value(value.image.toString())
                writer.name("actionLink")
                StringAdapter.toJson(writer, customScalarAdapters, value.actionLink)
                writer.name("occurrence")
                // Writes the enum's rawValue. An occurrence that fell back to UNKNOWN__ comes out
                // as UNKNOWN__'s rawValue, not the string originally received.
                writer.value(value.occurrence.rawValue)
                writer.name("eventTrackingParams")
                EventTrackingParamAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventTrackingParams)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
            }

            // This list is declared after the methods but is initialised together with the object,
            // so it is ready before any fromJson call reads it.
            val responseNames = listOf(
                "title",
                "body",
                "confirmText",
                "cancelText",
                "trackingProduct",
                "trackingProductType",
                "businessKey",
                "ranking",
                "image",
                "actionLink",
                "occurrence",
                "eventTrackingParams",
                "type"
            )

            object EventTrackingParamAdapter : Adapter<GetPopupItemsQuery.Data.Popups.PopupItem.EventTrackingParam> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): GetPopupItemsQuery.Data.Popups.PopupItem.EventTrackingParam {
                    // key is required and value is optional. The loop returns the pair as soon as
                    // selectName reports a name other than key or value, and throws at key!! if
                    // key never appeared.
                    var key: String? = null
                    var value: String? = null

                    while (true) {
                        // responseNames here is this object's own two-entry list declared below,
                        // which shadows PopupItemAdapter's thirteen-name list.
                        when (reader.selectName(responseNames)) {
                            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else ->
                                return GetPopupItemsQuery.Data.Popups.PopupItem.EventTrackingParam(
                                    key = key!!,
                                    value = value
                                )
                        }
                    }
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetPopupItemsQuery.Data.Popups.PopupItem.EventTrackingParam,
                ) {
                    writer.name("key")
                    StringAdapter.toJson(writer, customScalarAdapters, value.key)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                }

                val responseNames = listOf(
                    "key",
                    "value"
                )
            }
        }
    }
}
