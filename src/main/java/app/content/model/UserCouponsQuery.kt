/*
 * Defines an Apollo GraphQL query that fetches a user's coupons for a given coupon input. The
 * input is written out as the "input" variable, the server gets the query text from document(),
 * and LutrahubCouponsQueryAdapter parses the response into the nested Data classes.
 */
package app.content.model

import app.graphql.adapter.CouponInputAdapter
import app.graphql.adapters.LutrahubCouponsQueryAdapter
import app.model3.QueryCouponInput
import java.io.IOException
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class UserCouponsQuery(val input: QueryCouponInput) :
    Query<UserCouponsQuery.Data> {
    data class Data(
        val lutrahubCoupons: LutrahubCoupons?
    ) : Query.Data {
        data class LutrahubCoupons(
            val coupons: List<Coupon>
        ) {
            /**
             * Only title, merchantPhone and merchantId are nullable here; every other field is
             * non-null in Kotlin.
             */
            data class Coupon(
                val code: String,
                val title: String?,
                val redeemedTimes: Int,
                val redemptionLimit: Int,
                val expiryTime: ZonedDateTime,
                val createdAt: ZonedDateTime,
                val creator: String,
                val merchantPhone: String?,
                val merchantId: String?,
                val amountOff: AmountOff,
                val plans: List<Plan>
            ) {
                data class AmountOff(
                    val currencyCode: String,
                    val units: Int,
                    val nanos: Int
                )

                data class Plan(
                    val name: String,
                    val localizedPlanName: String,
                    val productName: String
                )
            }
        }
    }

    /**
     * This is a fixed constant. It is not computed from document() at runtime.
     */
    override fun id(): String = "b5cbbebea9b1ae07cc93250f4938b4d4bf9f8c8619a2ad545b951def44e12e1b"

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(LutrahubCouponsQueryAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable name must be written before its value. beginObject and endObject must wrap
        // the adapter's output, or the writer is left unbalanced.
        writer.name("input")
        // The input is written as a nested JSON object.
        writer.beginObject()
        CouponInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun document(): String {
        // The selection set mirrors the Data classes field for field. Each $ is escaped so that
        // Kotlin does not treat it as string interpolation.
        return "query lutrahubUserCupons(\$input: QueryCouponInput!) { lutrahubCoupons(input: \$input) { coupons { code title redeemedTimes redemptionLimit expiryTime createdAt creator merchantPhone merchantId amountOff { currencyCode units nanos } plans { name localizedPlanName productName } } } }"
    }

    override fun name(): String = "lutrahubUserCupons"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

    // Printed under the generated operation's class name.
    override fun toString(): String = "LutrahubUserCuponsQuery(input=$input)"
}
