/*
 * Serializes PrintConfigsInput, whose only key is the optional labelPrintConfig, into GraphQL
 * input JSON. fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import app.model3.LabelPrintConfigInput as EmptyFilterInput
import app.model3.PrintConfigsInput
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object LabelPrintConfigInputAdapter: com.apollographql.apollo3.api.Adapter<PrintConfigsInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PrintConfigsInput) {
        val labelPrintConfig = value.labelPrintConfig
        if (labelPrintConfig is com.apollographql.apollo3.api.Optional.Present<EmptyFilterInput?>) {
            writer.name("labelPrintConfig")
            // The chain runs outside-in: present() unwraps the Optional, nullable() writes null
            // for Present(null), and ObjectAdapter wraps EmptyFilterInputAdapter's fields in
            // braces. An Absent value yields an object with no keys.
            com.apollographql.apollo3.api.ObjectAdapter(EmptyFilterInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, labelPrintConfig)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PrintConfigsInput {
        throw IllegalStateException("Input type used in output position")
    }
}
