/*
 * Converts the JSON result of a mutation into nested Kotlin data objects and writes them back,
 * with one adapter object per nesting level. The top adapter reads the single root field and
 * passes its object to BootstrapMenuResultAdapter, which passes the store object on to
 * SectionLayoutChangedAdapter. Each nested call goes through obj(), so the inner JSON object is
 * opened and closed around the inner read or write. Every field at every level is required: a
 * field missing from the input makes a `!!` throw after the read loop. Reading accepts fields in
 * any order, while writing emits them in a fixed order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.content.model.BootstrapMenuAndSyncPrintSectionLayoutMutation

object BootstrapMenuAdapter :
    Adapter<BootstrapMenuAndSyncPrintSectionLayoutMutation.Data> {

    /**
     * selectName returns the position of a matched name in this list, and the when branch numbers
     * below test that position, so reordering the list means renumbering the branches.
     */
    val FIELD_NAMES = listOf("bootstrapMenuAndSyncPrintSectionLayout")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BootstrapMenuAndSyncPrintSectionLayoutMutation.Data {
        // Names are read straight from an object the caller has already opened, since no begin or
        // end call happens here. Any selectName result other than 0 ends the loop, and a repeated
        // key overwrites the earlier value.
        var bootstrapMenuAndSyncPrintSectionLayout: BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout? =
            null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bootstrapMenuAndSyncPrintSectionLayout =
                    BootstrapMenuResultAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the root field never appeared, the variable is still null and `!!` throws
        // NullPointerException instead of building a Data with no result.
        return BootstrapMenuAndSyncPrintSectionLayoutMutation.Data(
            bootstrapMenuAndSyncPrintSectionLayout = bootstrapMenuAndSyncPrintSectionLayout!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BootstrapMenuAndSyncPrintSectionLayoutMutation.Data
    ) {
        // Only the name and value pair is written; the surrounding object belongs to the caller,
        // mirroring fromJson.
        writer.name("bootstrapMenuAndSyncPrintSectionLayout")
        BootstrapMenuResultAdapter.obj()
            .toJson(writer, customScalarAdapters, value.bootstrapMenuAndSyncPrintSectionLayout)
    }

    /**
     * Handles the object under the root field, where index 0 selects the boolean flag and index 1
     * the store object.
     */
    object BootstrapMenuResultAdapter :
        Adapter<BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout> {

        val FIELD_NAMES = listOf("sectionLayoutChanged", "store")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout {
            // Both locals start null so that a field absent from the input is caught by the `!!`
            // checks in the constructor call.
            var sectionLayoutChanged: Boolean? = null
            var store: BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout.Store? =
                null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> sectionLayoutChanged =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)

                    // obj() opens and closes the nested JSON object around
                    // SectionLayoutChangedAdapter's read, which only sees the fields inside it.
                    1 -> store = SectionLayoutChangedAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout(
                sectionLayoutChanged!!,
                store!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout
        ) {
            // Output order is always sectionLayoutChanged then store, whatever order fromJson met
            // them in.
            writer.name("sectionLayoutChanged")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.sectionLayoutChanged)
            writer.name("store")
            SectionLayoutChangedAdapter.obj()
                .toJson(writer, customScalarAdapters, value.store)
        }

        /**
         * Handles the Store type, whose only field is the string id.
         */
        object SectionLayoutChangedAdapter :
            Adapter<BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout.Store> {

            val FIELD_NAMES = listOf("id")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout.Store {

                var id: String? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // A store object with no id key, such as {}, reaches this point with id still
                // null, and the `!!` throws.
                return BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout.Store(
                    id!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BootstrapMenuAndSyncPrintSectionLayoutMutation.Data.BootstrapMenuAndSyncPrintSectionLayout.Store
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
        }
    }
}
