package app.graphql.adapter

import java.io.IOException
import app.model3.QueryLutrahubProductAccessInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes the product-access query. All fields are optional and skipped unless they are a t_2.c_2,
 * so the output can be an empty object.
 */
object ScopeInputAdapter : a_2<QueryLutrahubProductAccessInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): QueryLutrahubProductAccessInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: QueryLutrahubProductAccessInput) {
        // The id fields, product and feature all share the c_2.e adapter.
        val `$orgId` = value.orgId
        if (`$orgId` is t_2.c_2) {
            writer.C0("orgId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$orgId`)
        }
        val `$brandId` = value.brandId
        if (`$brandId` is t_2.c_2) {
            writer.C0("brandId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$brandId`)
        }
        val `$storeId` = value.storeId
        if (`$storeId` is t_2.c_2) {
            writer.C0("storeId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$storeId`)
        }
        val `$product` = value.product
        if (`$product` is t_2.c_2) {
            writer.C0("product")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$product`)
        }
        val `$feature` = value.feature
        if (`$feature` is t_2.c_2) {
            writer.C0("feature")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$feature`)
        }
        val `$status` = value.status
        if (`$status` is t_2.c_2) {
            writer.C0("status")
            // status is written through EnumValueAdapter.
            c_2.c(c_2.b(EnumValueAdapter)).c(writer, customScalarAdapters, `$status`)
        }
        val `$startTime` = value.startTime
        if (`$startTime` is t_2.c_2) {
            writer.C0("startTime")
            // startTime and endTime each use DateRangeInputAdapter as their own nested value.
            // Setting one does not imply the other.
            c_2.c(c_2.b(r_2(DateRangeInputAdapter, false)))
                .c(writer, customScalarAdapters, `$startTime`)
        }
        val `$endTime` = value.endTime
        if (`$endTime` is t_2.c_2) {
            writer.C0("endTime")
            c_2.c(c_2.b(r_2(DateRangeInputAdapter, false)))
                .c(writer, customScalarAdapters, `$endTime`)
        }
        val `$owningOrgId` = value.owningOrgId
        if (`$owningOrgId` is t_2.c_2) {
            writer.C0("owningOrgId")
            // owningOrgId is written last, after the time range, and is separate from orgId.
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$owningOrgId`)
        }
    }
}
