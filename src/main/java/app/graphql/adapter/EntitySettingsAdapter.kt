/*
 * Serializes the order-ready reminder configuration for one entity. entityId and entityType are
 * always written first. Each remaining setting is written only when Optional.Present, so a caller
 * can change a single setting by leaving the others Absent, and Present(null) sends an explicit
 * null. The settings form three groups, each with an Int prep time in minutes and an enabled flag.
 * The first group adds a skipped-orders check flag, and the other two add an auto-mark-ready flag.
 * Reading is not supported.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.UpsertOrderReadyReminderConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter

object EntitySettingsAdapter : Adapter<UpsertOrderReadyReminderConfigInput> {
    /**
     * Throws because this input type only travels in requests.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertOrderReadyReminderConfigInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertOrderReadyReminderConfigInput) {
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("entityType")
        // The enum goes out as its rawValue with no adapter, so the server receives exactly that
        // raw value.
        writer.value(value.entityType.rawValue)
        val `$defaultPrepTimeInMins` = value.defaultPrepTimeInMins
        // Example: Present(15) writes "defaultPrepTimeInMins": 15, Present(null) writes null, and
        // Absent writes nothing.
        if (`$defaultPrepTimeInMins` is Optional.Present) {
            writer.name("defaultPrepTimeInMins")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$defaultPrepTimeInMins`)
        }
        // checkSkippedOrders appears only in the first group of settings; the two later groups
        // carry an auto-mark-ready flag in its place.
        val `$checkSkippedOrders` = value.checkSkippedOrders
        if (`$checkSkippedOrders` is Optional.Present) {
            writer.name("checkSkippedOrders")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$checkSkippedOrders`)
        }
        val `$enabled` = value.enabled
        if (`$enabled` is Optional.Present) {
            writer.name("enabled")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$enabled`)
        }
        // This field and the next two repeat the prep-time, enabled and auto-mark-ready pattern
        // for a second group, and the three after them do the same for a third. Each field is
        // checked and written on its own, so any subset can be sent.
        val `$elemeDefaultPrepTimeInMins` = value.elemeDefaultPrepTimeInMins
        if (`$elemeDefaultPrepTimeInMins` is Optional.Present) {
            writer.name("elemeDefaultPrepTimeInMins")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$elemeDefaultPrepTimeInMins`)
        }
        val `$elemeEnabled` = value.elemeEnabled
        if (`$elemeEnabled` is Optional.Present) {
            writer.name("elemeEnabled")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$elemeEnabled`)
        }
        val `$elemeAutoMarkReady` = value.elemeAutoMarkReady
        if (`$elemeAutoMarkReady` is Optional.Present) {
            writer.name("elemeAutoMarkReady")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$elemeAutoMarkReady`)
        }
        val `$meituanDefaultPrepTimeInMins` = value.meituanDefaultPrepTimeInMins
        if (`$meituanDefaultPrepTimeInMins` is Optional.Present) {
            writer.name("meituanDefaultPrepTimeInMins")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$meituanDefaultPrepTimeInMins`)
        }
        val `$meituanEnabled` = value.meituanEnabled
        if (`$meituanEnabled` is Optional.Present) {
            writer.name("meituanEnabled")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$meituanEnabled`)
        }
        val `$meituanAutoMarkReady` = value.meituanAutoMarkReady
        if (`$meituanAutoMarkReady` is Optional.Present) {
            writer.name("meituanAutoMarkReady")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$meituanAutoMarkReady`)
        }
    }
}
