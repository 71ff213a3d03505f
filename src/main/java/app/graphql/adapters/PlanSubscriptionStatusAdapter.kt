package app.graphql.adapters

import app.content.model.PlanSubscriptionStatusQuery.Data
import app.content.model.PlanSubscriptionStatusQuery.Data.PlanSubscriptionStatus
import app.content.model.PlanSubscriptionStatusQuery.Data.PlanSubscriptionStatus.Status
import app.model3.SubscriptionStatus
import java.io.IOException

/**
 * Converts the planSubscriptionStatus query result. The top-level field is optional: o applies no
 * !!, so an absent key gives Data with a null planSubscriptionStatus.
 */
object PlanSubscriptionStatusAdapter : sa.a_2<Data> {

    @Throws(IOException::class)
    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: Data) {
        writer.C0("planSubscriptionStatus")
        sa.c_2.b(sa.r_2(PlanSubscriptionStatusData, false)).l(
            writer,
            customScalarAdapters,
            value.planSubscriptionStatus
        )
    }

    @Throws(IOException::class)
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
        var planSubscriptionStatus: PlanSubscriptionStatus? = null
        while (true) {
            when (reader.E1(`responseNames`)) {
                0 -> {
                    planSubscriptionStatus = sa.c_2.b(
                        sa.r_2(PlanSubscriptionStatusData, false)
                    ).o(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            planSubscriptionStatus = planSubscriptionStatus
        )
    }

    val `responseNames` = listOf("planSubscriptionStatus")

    object PlanSubscriptionStatusData : sa.a_2<PlanSubscriptionStatus> {

        @Throws(IOException::class)
        override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: PlanSubscriptionStatus
        ) {
            // The JSON key "planSubscriptionStatus" holds the statuses list. The key and the
            // property name differ, and this key must match the one in responseNames below.
            writer.C0("planSubscriptionStatus")
            sa.c_2.a(sa.r_2(PlanSubscriptionItem, false)).b(
                writer,
                customScalarAdapters,
                value.statuses
            )
        }

        @Throws(IOException::class)
        override fun o(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2
        ): PlanSubscriptionStatus {
            // The list itself is required and throws at the !! when absent. An empty list passes.
            var statuses: List<Status>? = null
            while (true) {
                when (reader.E1(`responseNames`)) {
                    0 -> {
                        statuses = sa.c_2.a(
                            sa.r_2(PlanSubscriptionItem, false)
                        ).a(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return PlanSubscriptionStatus(
                statuses = statuses!!
            )
        }

        // Same name as the outer field but one level deeper. It is the key for the statuses list,
        // not the outer object.
        val `responseNames` = listOf("planSubscriptionStatus")

        object PlanSubscriptionItem : sa.a_2<Status> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: Status
            ) {
                writer.C0("status")
                // Written as the enum's rawValue string, the same form o matches against when
                // reading back.
                writer.Y0(value.status.rawValue)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): Status {
                var status: SubscriptionStatus? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> {
                            // A null status value throws here at the !!. An unrecognised string
                            // does not; it becomes UNKNOWN__ below.
                            val rawValue = reader.P0()!!
                            // Values the app does not know map to UNKNOWN__
                            status = SubscriptionStatus.values().firstOrNull { it.rawValue == rawValue }
                                ?: SubscriptionStatus.UNKNOWN__
                        }
                        else -> break
                    }
                }
                return Status(
                    status = status!!
                )
            }

            val `responseNames` = listOf("status")
        }
    }
}
