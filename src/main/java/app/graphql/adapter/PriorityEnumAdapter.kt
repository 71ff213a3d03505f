package app.graphql.adapter

import util.RxPreconditions
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.CommsAppMessagePriority] */
object PriorityEnumAdapter : a_2<app.model3.CommsAppMessagePriority> {
    /**
     * A raw string with no matching rawValue becomes UNKNOWN__ rather than failing the read. The
     * first match wins.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.CommsAppMessagePriority = RxPreconditions.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        .let { rawValue -> app.model3.CommsAppMessagePriority.values()
            .firstOrNull { it.rawValue == rawValue } ?: app.model3.CommsAppMessagePriority.UNKNOWN__ }

    /**
     * NotificationQueryInputAdapter relies on this method to write its optional priority key.
     */
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.CommsAppMessagePriority,
    ) {
        writer.Y0(value.rawValue)
    }
}
