package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.MenuFulfillmentMode
import util.RxPreconditions
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Round-trips through the raw string: read maps it with safeValueOf, and write emits rawValue.
 */
object FulfillmentEnumAdapter : Adapter<MenuFulfillmentMode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuFulfillmentMode {
        return MenuFulfillmentMode.safeValueOf(RxPreconditions.readRawString(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuFulfillmentMode) {
        writer.value(value.rawValue)
    }

}
