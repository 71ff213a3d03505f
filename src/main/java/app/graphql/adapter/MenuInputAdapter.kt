/*
 * Writes a BootstrapMenuTemplateInput as fields of an open JSON object: the menu always, then up
 * to three optional nested objects. Each optional object is written only when Optional.Present,
 * through ObjectAdapter, which adds the braces. The nullable wrapper turns a present null into
 * JSON null. The menu instead gets its braces here, around CategoryInputAdapter's output.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import app.model3.BootstrapMenuTemplateInput
import app.torverix.ExternalStoreMenuDataAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object MenuInputAdapter : Adapter<BootstrapMenuTemplateInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BootstrapMenuTemplateInput) {
        writer.name("menu")
        writer.beginObject()
        // CategoryInputAdapter writes into the braces opened just above, so the begin and end
        // calls must stay paired around it.
        CategoryInputAdapter.toJson(writer, customScalarAdapters, value.menu)
        writer.endObject()

        // Optional.Absent takes the else branch and writes no key.
        when (val data = value.storeMenuData) {
            is Optional.Present -> {
                writer.name("storeMenuData")
                ObjectAdapter(StoreIdInputAdapter, false).nullable().present()
                    .toJson(writer, customScalarAdapters, data)
            }
            else -> Unit
        }
        when (val data = value.externalStoreMenuData) {
            is Optional.Present -> {
                writer.name("externalStoreMenuData")
                val adapter = ExternalStoreMenuDataAdapter
                ObjectAdapter(adapter, false).nullable().present()
                    .toJson(writer, customScalarAdapters, data)
            }
            else -> Unit
        }
        // StationConfigInputAdapter writes the bootstrap data. The three optional keys keep this
        // order whenever they are present.
        when (val data = value.externalStoreMenuBootstrapData) {
            is Optional.Present -> {
                writer.name("externalStoreMenuBootstrapData")
                val adapter = StationConfigInputAdapter
                ObjectAdapter(adapter, false).nullable().present()
                    .toJson(writer, customScalarAdapters, data)
            }
            else -> Unit
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BootstrapMenuTemplateInput {
        throw IllegalStateException("Input type used in output position")
    }
}
