/*
 * Writes a FulfillmentConfigurationInput as request JSON made of up to three nested configuration
 * objects, and throws if asked to decode. Each key is written only when its Optional is Present,
 * so an input with all three Absent contributes no keys at all. Each nested value is delegated to
 * its own adapter through the same present, nullable and ObjectAdapter chain.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/** Adapts [app.model3.FulfillmentConfigurationInput] */
object FulfillmentConfigInputAdapter : Adapter<app.model3.FulfillmentConfigurationInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.FulfillmentConfigurationInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.FulfillmentConfigurationInput,
    ) {
        // Absent omits the key entirely. Present(null) still writes the key, with a null value,
        // because nullable() sits between present() and the object adapter.
        if (value.directFulfillmentConfiguration is Optional.Present) {
            writer.name("directFulfillmentConfiguration")
            

                    // The chain reads from the outside in. present() unwraps the Optional and
                    // nullable() writes null or passes a value on. ObjectAdapter then opens and
                    // closes the braces around the fields that
                    // DirectFulfillmentConfigurationInputAdapter writes.
                    ObjectAdapter(
                        DirectFulfillmentConfigurationInputAdapter,
                        false,
                    ).nullable().present().toJson(writer, customScalarAdapters, value.directFulfillmentConfiguration)
        }
        if (value.crossSellFulfillmentConfiguration is Optional.Present) {
            writer.name("crossSellFulfillmentConfiguration")
            
                // Same chain as above, with CrossSellFulfillmentConfigurationInputAdapter writing
                // the fields inside the braces.
                ObjectAdapter(CrossSellFulfillmentConfigurationInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.crossSellFulfillmentConfiguration)
        }
        if (value.inventoryFulfillmentConfiguration is Optional.Present) {
            writer.name("inventoryFulfillmentConfiguration")
            
                // BooleanValueInputAdapter is wrapped in braces like the other two, so this key is
                // sent as an object, not a bare boolean.
                ObjectAdapter(BooleanValueInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.inventoryFulfillmentConfiguration)
        }
    }
}
