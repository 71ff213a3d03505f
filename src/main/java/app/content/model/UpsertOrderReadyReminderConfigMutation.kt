package app.content.model

import app.graphql.adapter.EntitySettingsAdapter
import app.graphql.adapters.UpsertOrderReadyReminderConfigAdapter
import app.model3.UpsertOrderReadyReminderConfigInput

data class UpsertOrderReadyReminderConfigMutation(
    val input: UpsertOrderReadyReminderConfigInput
) : sa.p_2<UpsertOrderReadyReminderConfigMutation.Data> {

    override fun c(): String {
        // Only success is selected, so callers get back a single boolean and no saved config.
        return "mutation upsertOrderReadyReminderConfig(\$input: UpsertOrderReadyReminderConfigInput!) { upsertOrderReadyReminderConfig(input: \$input) { success } }"
    }

    override fun a(): String {
        return "b6a909f8f5ea1eaf209ffef5d2b2cc93cde8afff5ff4098f85cd1eaa8c70a21e"
    }

    override fun name(): String {
        // Lower-case, to match the operation name in c().
        return "upsertOrderReadyReminderConfig"
    }

    override fun adapter(): sa.a_2<Data> {
        return sa.r_2(UpsertOrderReadyReminderConfigAdapter, false)
    }

    override fun b(writer: wa.e_2, customScalarAdapters: sa.i_2) {
        // Must match $input in c(). EntitySettingsAdapter writes the fields of the object beneath
        // this key.
        writer.C0("input")
        writer.l()
        EntitySettingsAdapter.instance.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(
        val upsertOrderReadyReminderConfig: UpsertOrderReadyReminderConfig
    ) : sa.p_2.a_2 {

        data class UpsertOrderReadyReminderConfig(
            val success: Boolean
        )

    }

}
