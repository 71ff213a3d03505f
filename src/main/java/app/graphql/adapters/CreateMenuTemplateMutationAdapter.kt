/*
 * Converts the createMenuTemplate mutation's response data between JSON and a tree of three nested
 * objects: the data holds a payload, the payload holds a reference, and the reference holds a
 * string id. Each level has its own adapter. Each parent passes its single child field to the
 * child's adapter wrapped by obj(), so the child reads and writes its fields inside an object
 * opened and closed for it. Reading runs from the top level down and throws if any level's one
 * field never appears, so a partial tree is never built.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.content.model.CreateMenuTemplateMutation

/**
 * Neither method opens or closes an object itself. They handle only the createMenuTemplate field,
 * and the surrounding braces are left to whoever calls them.
 */
object CreateMenuTemplateMutationAdapter :
    Adapter<CreateMenuTemplateMutation.CreateMenuTemplateData> {

    /**
     * The fromJson loop treats only index 0 of this list as a match, so this one name is the only
     * key it accepts.
     */
    val RESPONSE_NAMES = listOf("createMenuTemplate")

    /* ------------------------------------------------------------------------ */
    /* Top-level                                                                */
    /* ------------------------------------------------------------------------ */

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateMenuTemplateMutation.CreateMenuTemplateData,
    ) {
        writer.name("createMenuTemplate")
        // obj() wraps the nested adapter so the payload becomes its own JSON object. For id 42 the
        // output is "createMenuTemplate":{"menuTemplate":{"id":"42"}} inside the caller's braces.
        MenuTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.createMenuTemplate)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateMenuTemplateMutation.CreateMenuTemplateData {

        var createMenuTemplate:
                CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload? = null

        // The loop continues only while selectName returns 0. Any other result ends it. If the key
        // appears twice, the later value overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createMenuTemplate = MenuTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // The !! throws NullPointerException when the object ends without a createMenuTemplate
        // key. A missing field therefore fails the whole parse instead of producing empty data.
        return CreateMenuTemplateMutation.CreateMenuTemplateData(
            createMenuTemplate = createMenuTemplate!!
        )
    }

    /* ------------------------------------------------------------------------ */
    /* createMenuTemplate                                                       */
    /* ------------------------------------------------------------------------ */

    object MenuTemplateAdapter :
        Adapter<CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload> {

        val RESPONSE_NAMES = listOf("menuTemplate")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload,
        ) {
            writer.name("menuTemplate")
            // The reference is also wrapped by obj(), which adds a second level of braces around
            // the id field.
            MenuTemplateIdAdapter.obj().toJson(writer, customScalarAdapters, value.menuTemplate)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload {

            var menuTemplate:
                    CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload.MenuTemplateRef? = null

            // This uses the same single-name loop as the top level, reading the menuTemplate key
            // into the slot above.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                menuTemplate = MenuTemplateIdAdapter.obj().fromJson(reader, customScalarAdapters)
            }

            // This throws NullPointerException if the payload object had no menuTemplate key.
            return CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload(
                menuTemplate = menuTemplate!!
            )
        }

        /* ---------------------------------------------------------------------- */
        /* menuTemplate.id                                                        */
        /* ---------------------------------------------------------------------- */

        object MenuTemplateIdAdapter :
            Adapter<CreateMenuTemplateMutation.CreateMenuTemplateData.CreateMenuTemplatePayload.MenuTemplateRef> {

            val RESPONSE_NAMES = listOf("id")

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CreateMenuTemplateMutation.CreateMenuTemplateData
                    .CreateMenuTemplatePayload
                    .MenuTemplateRef,
            ) {
                writer.name("id")
                // The id is written as a plain JSON string through StringAdapter, with
                // customScalarAdapters passed along unchanged.
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): CreateMenuTemplateMutation.CreateMenuTemplateData
                .CreateMenuTemplatePayload
                .MenuTemplateRef {

                var id: String? = null

                // This is the innermost level. Here the value is a string, not an object, so no
                // obj() wrapper is involved.
                while (reader.selectName(RESPONSE_NAMES) == 0) {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                // A reference object without an id key makes the !! throw, ending the parse of
                // every level above it.
                return CreateMenuTemplateMutation.CreateMenuTemplateData
                    .CreateMenuTemplatePayload
                    .MenuTemplateRef(
                        id = id!!
                    )
            }
        }
    }
}
