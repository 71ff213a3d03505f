package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.CopyMenuTemplateInput
import json.JsonReader
import json.JsonWriter

object TemplateInputAdapter2 : Adapter2<CopyMenuTemplateInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CopyMenuTemplateInput) {
        writer.name("templateId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.templateId)
        // The enum goes out as its rawValue string, written directly rather than through an
        // adapter.
        writer.name("templateType")
        writer.value(value.templateType.rawValue)
        writer.name("destinationBrandId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.destinationBrandId)
        writer.name("destinationOrganizationId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.destinationOrganizationId)
        // newTemplateName is the only optional key here. When absent it is left out; the four
        // fields above are always sent.
        if (value.newTemplateName is Maybe.Some) {
            writer.name("newTemplateName")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.newTemplateName)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CopyMenuTemplateInput {
        throw IllegalStateException("Input type used in output position")
    }
}
