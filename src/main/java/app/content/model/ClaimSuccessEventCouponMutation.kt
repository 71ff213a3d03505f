/*
 * Describes the GraphQL mutation that claims coupons for a success event, and the data it returns.
 * serializeVariables writes the ClaimSuccessEventCouponInput through SuccessEventInputAdapter.
 * adapter() reads the reply with ClaimSuccessEventCouponAdapter into the nested Data classes,
 * whose fields follow the selection in document().
 */
package app.content.model

import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.SuccessEventInputAdapter
import app.graphql.adapters.ClaimSuccessEventCouponAdapter
import app.model3.ClaimSuccessEventCouponInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class ClaimSuccessEventCouponMutation(
  val input: ClaimSuccessEventCouponInput
): Mutation<ClaimSuccessEventCouponMutation.Data> {
  override fun name(): String  = "claimSuccessEventCoupon"

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type,
  ).selections(selections = emptyList()).build()

  override fun id(): String  = "2cb05d85d06da4feea0a44f5edd708fdf64802f4005473b0e267ac6a970a9f65"

  override fun document(): String  =
      "mutation claimSuccessEventCoupon(\$input: ClaimSuccessEventCouponInput!) { claimSuccessEventCoupon(input: \$input) { claimedCoupons { id code title vases } couponTags { couponId tags { key value } } } }"

  override fun adapter(): ObjectAdapter<Data>  =
      ObjectAdapter(ClaimSuccessEventCouponAdapter, false)

  /**
   * The input body is written by SuccessEventInputAdapter between beginObject and endObject under
   * the "input" key.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input is written as a nested JSON object
    writer.beginObject()
    SuccessEventInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }
  data class Data(
    @JvmField val claimSuccessEventCoupon: ClaimSuccessEventCoupon
  ): Mutation.Data {
    /**
     * claimedCoupons is never null but may be empty, while couponTags may be null.
     */
    data class ClaimSuccessEventCoupon(
      @JvmField val claimedCoupons: List<ClaimedCoupon>,
      @JvmField val couponTags: List<CouponTag>?
    ) {
      data class ClaimedCoupon(
        val id: String,
        val code: String,
        val title: String?,
        val vases: List<String>
      )

      /**
       * Each tag entry names its coupon by couponId, and tags may be null; no code here checks
       * that the id matches a claimed coupon.
       */
      data class CouponTag(
        val couponId: String,
        val tags: List<CouponTagItem>?
      ) {
        data class CouponTagItem(
          val key: String,
          val value: String
        )
      }
    }
  }
}
