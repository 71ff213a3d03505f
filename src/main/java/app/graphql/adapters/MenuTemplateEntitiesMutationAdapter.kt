/*
 * Converts the response data of the UpdateMenuTemplateMutation alias between JSON and its Data
 * class, which has six fields. The top-level adapter maps six response keys to those fields and
 * hands each one to its own nested adapter, wrapped with obj() so each value is read and written
 * as a nested object. Every nested adapter handles exactly one field, __typename, so each of the
 * six results carries only its type name. Reading accepts the keys in any order but needs all six
 * before it returns. Writing always emits them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.content.model.UpsertMenuTemplateEntityAndStoreConfigurationsMutation as UpdateMenuTemplateMutation

/**
 * Response adapter for the data of [UpdateMenuTemplateMutation].
 */
object MenuTemplateEntitiesMutationAdapter : Adapter<UpdateMenuTemplateMutation.Data> {

    /**
     * Each name's position is the index that fromJson's when expression branches on: 0 is
     * upsertOrganizationSkus and 5 is updateMenuTemplateEntityStoreConfigurations. Reordering or
     * inserting a name means renumbering those branches to match, or values land in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "upsertOrganizationSkus",
        "createMenuTemplateEntities",
        "updateMenuTemplateEntities",
        "deleteMenuTemplateEntities",
        "createMenuTemplateEntityStoreConfigurations",
        "updateMenuTemplateEntityStoreConfigurations",
    )

    /* ---------------------------------------------------------------------
     * Top-level
     * --------------------------------------------------------------------- */

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMenuTemplateMutation.Data
    ) {
        // Fields are written in RESPONSE_NAMES order, each as a nested object. For example, a type
        // name of X gives "upsertOrganizationSkus":{"__typename":"X"}. This method writes no outer
        // braces of its own.
        writer.name("upsertOrganizationSkus")
        UpsertOrganizationSkusAdapter.obj().toJson(writer, customScalarAdapters, value.upsertOrganizationSkus)

        writer.name("createMenuTemplateEntities")
        CreateMenuTemplateEntitiesAdapter.obj().toJson(
            writer, customScalarAdapters, value.createMenuTemplateEntities
        )

        writer.name("updateMenuTemplateEntities")
        UpdateMenuTemplateEntitiesAdapter.obj().toJson(
            writer, customScalarAdapters, value.updateMenuTemplateEntities
        )

        writer.name("deleteMenuTemplateEntities")
        DeleteMenuTemplateEntitiesAdapter.obj().toJson(
            writer, customScalarAdapters, value.deleteMenuTemplateEntities
        )

        // The two store configuration results follow the four entity results and are written the
        // same way, each through its own obj()-wrapped adapter.
        writer.name("createMenuTemplateEntityStoreConfigurations")
        CreateMenuTemplateEntityStoreConfigurationsAdapter.obj().toJson(
            writer, customScalarAdapters, value.createMenuTemplateEntityStoreConfigurations
        )

        writer.name("updateMenuTemplateEntityStoreConfigurations")
        UpdateMenuTemplateEntityStoreConfigurationsAdapter.obj().toJson(
            writer, customScalarAdapters, value.updateMenuTemplateEntityStoreConfigurations
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateMenuTemplateMutation.Data {
        // Every slot starts as null so the return step can tell which keys never arrived.
        var upsertOrganizationSkus: UpdateMenuTemplateMutation.Data.UpsertOrganizationSkus? = null
        var createMenuTemplateEntities:
                UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntities? = null
        var updateMenuTemplateEntities:
                UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntities? = null
        var deleteMenuTemplateEntities:
                UpdateMenuTemplateMutation.Data.DeleteMenuTemplateEntities? = null
        var createMenuTemplateEntityStoreConfigurations:
                UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntityStoreConfigurations? = null
        var updateMenuTemplateEntityStoreConfigurations:
                UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntityStoreConfigurations? = null

        // The loop runs until selectName returns something outside 0 to 5. Keys may arrive in any
        // order: if deleteMenuTemplateEntities comes first, it yields index 3 and fills that slot
        // before the others.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If a key appears twice, its later value replaces the earlier one, since each
                // branch simply reassigns its slot.
                0 -> upsertOrganizationSkus =
                    UpsertOrganizationSkusAdapter.obj().fromJson(reader, customScalarAdapters)

                1 -> createMenuTemplateEntities =
                    CreateMenuTemplateEntitiesAdapter.obj().fromJson(reader, customScalarAdapters)

                2 -> updateMenuTemplateEntities =
                    UpdateMenuTemplateEntitiesAdapter.obj().fromJson(reader, customScalarAdapters)

                3 -> deleteMenuTemplateEntities =
                    DeleteMenuTemplateEntitiesAdapter.obj().fromJson(reader, customScalarAdapters)

                4 -> createMenuTemplateEntityStoreConfigurations =
                    CreateMenuTemplateEntityStoreConfigurationsAdapter.obj().fromJson(reader, customScalarAdapters)

                5 -> updateMenuTemplateEntityStoreConfigurations =
                    UpdateMenuTemplateEntityStoreConfigurationsAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Each !! throws NullPointerException if its key was never read. All six fields must be
        // present for a Data to be returned, and one absent field fails the whole response.
        return UpdateMenuTemplateMutation.Data(
            upsertOrganizationSkus = upsertOrganizationSkus!!,
            createMenuTemplateEntities = createMenuTemplateEntities!!,
            updateMenuTemplateEntities = updateMenuTemplateEntities!!,
            deleteMenuTemplateEntities = deleteMenuTemplateEntities!!,
            createMenuTemplateEntityStoreConfigurations = createMenuTemplateEntityStoreConfigurations!!,
            updateMenuTemplateEntityStoreConfigurations = updateMenuTemplateEntityStoreConfigurations!!,
        )
    }

    /* ---------------------------------------------------------------------
     * Nested adapters
     * --------------------------------------------------------------------- */

    object UpsertOrganizationSkusAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.UpsertOrganizationSkus> {

        /**
         * This list has only __typename, so this adapter reads no other field of the object.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.UpsertOrganizationSkus {
            var typename: String? = null

            // The loop ends at the first selectName result other than 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // This throws NullPointerException if the object had no __typename key.
            return UpdateMenuTemplateMutation.Data.UpsertOrganizationSkus(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.UpsertOrganizationSkus
        ) {
            // Only __typename is written. The surrounding braces come from the obj() wrapper that
            // the top-level adapter applies.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }

    /**
     * This follows the same pattern as UpsertOrganizationSkusAdapter but for the
     * createMenuTemplateEntities result: one __typename field, read and written as a string.
     */
    object CreateMenuTemplateEntitiesAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntities> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntities {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // This fails with NullPointerException when __typename never appeared in the
            // createMenuTemplateEntities object.
            return UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntities(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntities
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }

    /**
     * This also follows the single-field pattern, here for the updateMenuTemplateEntities result,
     * which the top level reads at index 2.
     */
    object UpdateMenuTemplateEntitiesAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntities> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntities {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // A missing __typename makes the !! throw here, which also aborts the top-level parse.
            return UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntities(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntities
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }

    /**
     * The same single-field pattern applies to the deleteMenuTemplateEntities result, read at
     * index 3 of the top-level names.
     */
    object DeleteMenuTemplateEntitiesAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.DeleteMenuTemplateEntities> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.DeleteMenuTemplateEntities {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // This throws NullPointerException if the deleteMenuTemplateEntities object had no
            // __typename.
            return UpdateMenuTemplateMutation.Data.DeleteMenuTemplateEntities(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.DeleteMenuTemplateEntities
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }

    /**
     * The single-field pattern again, for the createMenuTemplateEntityStoreConfigurations result
     * at top-level index 4.
     */
    object CreateMenuTemplateEntityStoreConfigurationsAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntityStoreConfigurations> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntityStoreConfigurations {
            var typename: String? = null

            // If a second __typename key appears, the later value replaces the first.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            return UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntityStoreConfigurations(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.CreateMenuTemplateEntityStoreConfigurations
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }

    /**
     * This is the last nested adapter, for updateMenuTemplateEntityStoreConfigurations at
     * top-level index 5. Like the other five, it reads and writes only __typename.
     */
    object UpdateMenuTemplateEntityStoreConfigurationsAdapter :
        Adapter<UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntityStoreConfigurations> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntityStoreConfigurations {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // This throws NullPointerException if the object had no __typename key.
            return UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntityStoreConfigurations(
                typename = typename!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateMenuTemplateMutation.Data.UpdateMenuTemplateEntityStoreConfigurations
        ) {
            // This writes the last of the six nested objects that the top-level toJson emits, and
            // it has no braces of its own.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }
}
