/*
 * Builds a GraphQL query operation for the Apollo Kotlin runtime that fetches the plans for a
 * product, with each plan's fees, coupons and payment providers. The runtime calls
 * serializeVariables to write the single input variable and sends the text from document(). It
 * then parses the response through adapter() into the nested Data tree, which mirrors the query's
 * selection set field by field. Adding or removing a field therefore means changing the query
 * text, these classes and PlansByProductAdapter together.
 */
package app.content.model

import app.graphql.adapter.PlansByProductInputAdapter
import app.graphql.adapters.PlansByProductAdapter
import app.model3.FeeType
import app.model3.PaymentMethodType
import app.model3.PlansByProductInput
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

data class PlansByProductQuery(val input: PlansByProductInput) : Query<PlansByProductQuery.Data> {
    /**
     * The paymentProviders scenario is fixed to APP_2_APP inside the text rather than passed as a
     * variable, so every request uses that scenario. Each nested object also selects __typename,
     * which is why every nested class carries that field.
     */
    override fun document(): String =
        "query PlansByProduct(${'$'}input: PlansByProductInput!) { plansByProduct(input: ${'$'}input) { plans { name productName localizedPlanName lineItemPricingSpec { __typename pricingSpecs { __typename feeSpec { __typename feeType staticFeeUnitPrice { __typename currencyCode units nanos } } } } availableCoupons { __typename ... on FlatValueCoupon { __typename couponInfo { __typename code expiryTime } value { __typename units nanos currencyCode } } } paymentProviders(scenario: APP_2_APP) { __typename scsAccountId scsAccountType paymentMethods { __typename preference paymentMethodType } } } } }"

    override fun name(): String = "PlansByProduct"

    /**
     * A fixed string that is not derived from document() at runtime, so editing the query text
     * leaves this identifier unchanged.
     */
    override fun id(): String = "80e6e40d57f8275a762058bd034df527eaa679b598d1ddb260263025c6093f49"

    // Writes the query variables: "input" as a nested object
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        PlansByProductInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Response parsing is delegated entirely to PlansByProductAdapter, wrapped with the flag
     * passed as false.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(PlansByProductAdapter, false)

    /**
     * The root field has no selections, so anything that walks rootField() sees no child fields
     * for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    /**
     * plansByProduct is nullable, so the response may carry no result object at all, while plans
     * inside it is a non-null list.
     */
    data class Data(val plansByProduct: PlansByProduct?) : Query.Data {

        data class PlansByProduct(val plans: List<Plan>) {

            /**
             * availableCoupons may be null, whereas paymentProviders is always a list, possibly
             * empty.
             */
            data class Plan(
                val name: String,
                val productName: String,
                val localizedPlanName: String,
                val lineItemPricingSpec: PlansByProduct.Plan.LineItemPricingSpec,
                val availableCoupons: List<PlansByProduct.Plan.AvailableCoupon>?, val paymentProviders: List<PlansByProduct.Plan.PaymentProvider>
            ) {

                data class LineItemPricingSpec(val __typename: String, val pricingSpecs: List<PlansByProduct.Plan.LineItemPricingSpec.PricingSpec>) {


                    data class PricingSpec(val __typename: String, val feeSpec: PlansByProduct.Plan.LineItemPricingSpec.PricingSpec.FeeSpec) {


                        /**
                         * staticFeeUnitPrice is nullable, so a fee can have a feeType with no
                         * fixed unit price.
                         */
                        data class FeeSpec(
                            val __typename: String, val feeType: FeeType,
                            val staticFeeUnitPrice: PlansByProduct.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice?
                        ) {

                            /**
                             * The amount arrives as two separate integers, units and nanos, plus a
                             * currency code, and code that reads the price needs both integers.
                             */
                            data class StaticFeeUnitPrice(val __typename: String, val currencyCode: String, val units: Int, val nanos: Int) {
                            }
                        }
                    }
                }

                /**
                 * Entries matching the FlatValueCoupon fragment become
                 * FlatValueCoupon. Any other type becomes OtherAvailableCoupon,
                 * which holds only __typename because the query selects nothing else for it.
                 */
                sealed interface AvailableCoupon {
                    /**
                     * Every implementation overrides __typename, so it can be read without first
                     * narrowing the coupon to a concrete class.
                     */
                    val __typename: String

                }

                data class PaymentProvider(
                    val __typename: String, val scsAccountId: String, val scsAccountType: String,
                    val paymentMethods: List<PaymentProvider.PaymentMethod>
                ) {

                    data class PaymentMethod(
                        val __typename: String, val preference: Int,
                        val paymentMethodType: PaymentMethodType
                    ) {
                    }
                }

                data class FlatValueCoupon(
                    override val __typename: String, val couponInfo: PlansByProduct.Plan.FlatValueCoupon.CouponInfo,
                    val value: PlansByProduct.Plan.FlatValueCoupon.Value2
                ) : PlansByProduct.Plan.AvailableCoupon {

                    /**
                     * expiryTime is typed as ZonedDateTime, so the response adapter must convert
                     * the JSON value into that type.
                     */
                    data class CouponInfo(
                        val __typename: String, val code: String, val expiryTime: ZonedDateTime
                    ) {

                    }

                    /**
                     * This class has the same fields as StaticFeeUnitPrice but declares
                     * currencyCode last, so positional construction or destructuring differs
                     * between the two.
                     */
                    data class Value2(val __typename: String, val units: Int, val nanos: Int, val currencyCode: String) {
                    }
                }

                data class OtherAvailableCoupon(override val __typename: String) : PlansByProduct.Plan.AvailableCoupon {

                }
            }
        }
    }
}
