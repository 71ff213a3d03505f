package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.CommsAppMessagesInput] */
object NotificationQueryInputAdapter : a_2<app.model3.CommsAppMessagesInput> {
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.CommsAppMessagesInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.CommsAppMessagesInput,
    ) {
        // channel is the only required key. categoryId, read, priority, pageSize and pageToken are
        // each written only when they are a t_2.c_2.
        writer.C0("channel")
        writer.Y0(value.channel.rawValue)
        if (value.categoryId is t_2.c_2) {
            writer.C0("categoryId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.categoryId)
        }
        if (value.read is t_2.c_2) {
            writer.C0("read")
            // read goes through c_2.g, a different adapter from the c_2.e used for categoryId and
            // pageToken.
            c_2.c(c_2.g).c(writer, customScalarAdapters, value.read)
        }
        if (value.priority is t_2.c_2) {
            writer.C0("priority")
            // priority is written through PriorityEnumAdapter.
            c_2.c(c_2.b(PriorityEnumAdapter)).c(writer, customScalarAdapters, value.priority)
        }
        if (value.pageSize is t_2.c_2) {
            writer.C0("pageSize")
            c_2.c(c_2.b).c(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is t_2.c_2) {
            writer.C0("pageToken")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.pageToken)
        }
    }
}
