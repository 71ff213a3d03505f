package app.graphql.adapter

import java.io.IOException
import app.model3.UpsertOrderReadyReminderConfigInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes an order-ready reminder configuration for one entity.
 */
object EntitySettingsAdapter : a_2<UpsertOrderReadyReminderConfigInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): UpsertOrderReadyReminderConfigInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: UpsertOrderReadyReminderConfigInput) {
        // entityId and entityType are always written, first. Every later field is optional and
        // left out unless it is a t_2.c_2.
        writer.C0("entityId")
        c_2.a.l(writer, customScalarAdapters, value.entityId)
        writer.C0("entityType")
        // entityType is written as its rawValue directly, not through an adapter.
        writer.Y0(value.entityType.rawValue)
        val `$defaultPrepTimeInMins` = value.defaultPrepTimeInMins
        if (`$defaultPrepTimeInMins` is t_2.c_2) {
            writer.C0("defaultPrepTimeInMins")
            // All prep-time fields share c_2.f, and every other optional field shares c_2.g.
            c_2.c(c_2.f).c(writer, customScalarAdapters, `$defaultPrepTimeInMins`)
        }
        val `$checkSkippedOrders` = value.checkSkippedOrders
        if (`$checkSkippedOrders` is t_2.c_2) {
            writer.C0("checkSkippedOrders")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$checkSkippedOrders`)
        }
        val `$enabled` = value.enabled
        if (`$enabled` is t_2.c_2) {
            writer.C0("enabled")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$enabled`)
        }
        val `$elemeDefaultPrepTimeInMins` = value.elemeDefaultPrepTimeInMins
        if (`$elemeDefaultPrepTimeInMins` is t_2.c_2) {
            // The two prefixed groups below each repeat the same three settings. Every field is
            // checked on its own, so any subset can be sent.
            writer.C0("elemeDefaultPrepTimeInMins")
            c_2.c(c_2.f).c(writer, customScalarAdapters, `$elemeDefaultPrepTimeInMins`)
        }
        val `$elemeEnabled` = value.elemeEnabled
        if (`$elemeEnabled` is t_2.c_2) {
            writer.C0("elemeEnabled")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$elemeEnabled`)
        }
        val `$elemeAutoMarkReady` = value.elemeAutoMarkReady
        if (`$elemeAutoMarkReady` is t_2.c_2) {
            writer.C0("elemeAutoMarkReady")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$elemeAutoMarkReady`)
        }
        val `$meituanDefaultPrepTimeInMins` = value.meituanDefaultPrepTimeInMins
        if (`$meituanDefaultPrepTimeInMins` is t_2.c_2) {
            writer.C0("meituanDefaultPrepTimeInMins")
            c_2.c(c_2.f).c(writer, customScalarAdapters, `$meituanDefaultPrepTimeInMins`)
        }
        val `$meituanEnabled` = value.meituanEnabled
        if (`$meituanEnabled` is t_2.c_2) {
            writer.C0("meituanEnabled")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$meituanEnabled`)
        }
        val `$meituanAutoMarkReady` = value.meituanAutoMarkReady
        if (`$meituanAutoMarkReady` is t_2.c_2) {
            writer.C0("meituanAutoMarkReady")
            c_2.c(c_2.g).c(writer, customScalarAdapters, `$meituanAutoMarkReady`)
        }
    }
}
