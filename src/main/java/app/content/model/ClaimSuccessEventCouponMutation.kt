package app.content.model

import app.graphql.adapter.SuccessEventInputAdapter
import app.graphql.adapters.ClaimSuccessEventCouponAdapter
import app.model3.ClaimSuccessEventCouponInput
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2
import java.io.IOException

data class ClaimSuccessEventCouponMutation(
  val input: ClaimSuccessEventCouponInput
): p_2<ClaimSuccessEventCouponMutation.Data> {
  /**
   * Matches the operation name in the query text, including its lowercase first letter.
   */
  override fun name(): String  = "claimSuccessEventCoupon"

  override fun a(): String  = "2cb05d85d06da4feea0a44f5edd708fdf64802f4005473b0e267ac6a970a9f65"

  /**
   * Data below mirrors this selection: couponTags, tags and title may be null, and the other
   * selected fields may not.
   */
  override fun c(): String  =
      "mutation claimSuccessEventCoupon($input: ClaimSuccessEventCouponInput!) { claimSuccessEventCoupon(input: $input) { claimedCoupons { id code title vases } couponTags { couponId tags { key value } } } }"

  override fun adapter(): r_2<Data>  =
      r_2(ClaimSuccessEventCouponAdapter, false)

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    writer.C0("input")
    // The input is written as a nested JSON object
    writer.l()
    // Written inside the "input" object opened above, and the closing call must follow it.
    SuccessEventInputAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }
  data class Data(
    val claimSuccessEventCoupon: ClaimSuccessEventCoupon
  ): p_2.a_2 {
    data class ClaimSuccessEventCoupon(
      val claimedCoupons: List<ClaimedCoupon>,
      val couponTags: List<CouponTag>?
    ) {
      data class ClaimedCoupon(
        val id: String,
        val code: String,
        val title: String?,
        val vases: List<String>
      )

      data class CouponTag(
        val couponId: String,
        val tags: List<Tag>?
      ) {
        data class Tag(
          val key: String,
          val value: String
        )
      }
    }
  }
}
