package app.graphql.adapter

import common.FeatureFlags
import java.io.IOException
import app.model3.QueryCouponInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes coupon query filters. Every field is optional and written only when it is a t_2.c_2, so
 * an input with nothing present gives an empty object.
 */
object CouponInputAdapter : a_2<QueryCouponInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): QueryCouponInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    /**
     * Output order follows the checks below.
     */
    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: QueryCouponInput) {
        val `$createdAt` = value.createdAt
        if (`$createdAt` is t_2.c_2) {
            writer.C0("createdAt")
            c_2.c(c_2.b(r_2(DateRangeInputAdapter, false)))
                .c(writer, customScalarAdapters, `$createdAt`)
        }
        val `$status` = value.status
        if (`$status` is t_2.c_2) {
            writer.C0("status")
            c_2.c(c_2.b(TemplateTypeAdapter))
                .c(writer, customScalarAdapters, `$status`)
        }
        val `$amountOff` = value.amountOff
        if (`$amountOff` is t_2.c_2) {
            writer.C0("amountOff")
            // amountOff is written through FeatureFlags.instance, wrapped the same way as the
            // other nested inputs here.
            c_2.c(c_2.b(r_2(FeatureFlags.instance, false)))
                .c(writer, customScalarAdapters, `$amountOff`)
        }
        val `$merchantPhone` = value.merchantPhone
        if (`$merchantPhone` is t_2.c_2) {
            writer.C0("merchantPhone")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$merchantPhone`)
        }
        val `$merchantId` = value.merchantId
        if (`$merchantId` is t_2.c_2) {
            writer.C0("merchantId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$merchantId`)
        }
        // pagination is nested through PaginationInputAdapter. When absent, the key is left out;
        // no null is written.
        val `$pagination` = value.pagination
        if (`$pagination` is t_2.c_2) {
            writer.C0("pagination")
            c_2.c(c_2.b(r_2(PaginationInputAdapter, false)))
                .c(writer, customScalarAdapters, `$pagination`)
        }
        val `$vas` = value.vas
        if (`$vas` is t_2.c_2) {
            writer.C0("vas")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$vas`)
        }
    }
}
