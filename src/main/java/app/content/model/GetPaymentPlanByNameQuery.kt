/*
 * Defines an Apollo GraphQL query that looks up a payment plan by name, along with the typed model
 * its response is read into. Apollo calls serializeVariables to write the input variable, sends
 * document() under name(), and decodes the JSON through adapter() into PaymentPlanByNameData. The
 * nested data classes mirror the document's selection set: pricing specs with fees, payment
 * providers with their methods, and optional coupons. Coupons are polymorphic, so AvailableCoupon
 * lets one list hold FlatValueCoupon and UnknownCoupon values.
 */
package app.content.model

import app.graphql.adapter.PlanEntityInputAdapter
import app.graphql.adapters.PaymentPlanAdapter
import app.model3.FeeType
import app.model3.PaymentMethodType
import app.model3.PlanByNameInput
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetPaymentPlanByNameQuery(
  val input: PlanByNameInput
) : Query<GetPaymentPlanByNameQuery.PaymentPlanByNameData> {
  // Operation id
  override fun id(): String = "14fdfdb58a763468dd6b3e753df736e4f51940865760835ce23dcc948f3cc601"

  /**
   * Responses are decoded by PaymentPlanAdapter, with false passed as ObjectAdapter's buffered
   * flag.
   */
  override fun adapter(): ObjectAdapter<PaymentPlanByNameData> = ObjectAdapter(PaymentPlanAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // The key must match the $input variable declared in the document; PlanEntityInputAdapter
      // writes the fields between the braces.
      writer.name("input")
      writer.beginObject()
      PlanEntityInputAdapter.toJson(writer, customScalarAdapters, input)
      writer.endObject()
  }

  // GraphQL document of the query
  override fun document(): String = "query getPaymentPlanByName(${'$'}input: PlanByNameInput!) { paymentPlan: planByName(input: ${'$'}input) { __typename ... on PlanByNameResponse { plan { name lineItemPricingSpec { pricingSpecs { __typename ...PricingSpecField } } paymentProviders(scenario: APP_2_APP) { scsAccountId scsAccountType paymentMethods { preference paymentMethodType } } availableCoupons { __typename ... on FlatValueCoupon { value { units nanos currencyCode } } } } } } }  fragment PricingSpecField on PricingSpec { feeSpec { feeType staticFeeUnitPrice { currencyCode units nanos } } }"

  /**
   * This must equal the operation name inside document(), getPaymentPlanByName.
   */
  override fun name(): String = "getPaymentPlanByName"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(selections = emptyList()).build()

  data class PaymentPlanByNameData(
    val paymentPlan: PaymentPlan?
  ) : Query.Data {
    // typename holds __typename of the planByName result; plan is nullable because it is selected
    // only under the PlanByNameResponse fragment.
    data class PaymentPlan(
      val typename: String,
      val plan: Plan?
    ) {
      data class Plan(
        val name: String,
        val lineItemPricingSpec: LineItemPricingSpec,
        val paymentProviders: List<PaymentProvider>,
        val availableCoupons: List<AvailableCoupon>?
      ) {
        data class LineItemPricingSpec(
          val pricingSpecs: List<PricingSpec>
        ) {
          data class PricingSpec(
            val typename: String,
            val feeSpec: FeeSpec
          ) {
            data class FeeSpec(
              val feeType: FeeType,
              val staticFeeUnitPrice: StaticFeeUnitPrice?
            ) {
              data class StaticFeeUnitPrice(
                val currencyCode: String,
                val units: Int,
                val nanos: Int
              )
            }
          }
        }

        /**
         * Filled from paymentProviders requested with the APP_2_APP scenario argument.
         */
        data class PaymentProvider(
          val scsAccountId: String,
          val scsAccountType: String,
          val paymentMethods: List<PaymentMethod>
        ) {
          data class PaymentMethod(
            val preference: Int,
            val paymentMethodType: PaymentMethodType
          )
        }

        interface AvailableCoupon

        data class FlatValueCoupon(
          val typename: String,
          val value: Value
        ) : AvailableCoupon {
          data class Value(
            val units: Int,
            val nanos: Int,
            val currencyCode: String
          )
        }

        /**
         * The document selects fields only on FlatValueCoupon, so any other coupon type can bring
         * back nothing but its __typename, which is all this class holds.
         */
        data class UnknownCoupon(
          val typename: String
        ) : AvailableCoupon
      }
    }
  }
}
