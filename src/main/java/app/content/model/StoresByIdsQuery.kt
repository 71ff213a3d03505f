package app.content.model

import app.graphql.adapter.StoreIdsInputAdapter
import app.graphql.adapters.StoresByIdsAdapter
import app.model3.OAuthRevokeType2
import app.model3.StoresByIdsInput
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2
import java.io.IOException

data class StoresByIdsQuery(
  val input: StoresByIdsInput
): u_2<StoresByIdsQuery.Data> {
  override fun name(): String  = "storesByIds"

  override fun a(): String  = "4d73e302b97affe3853614aea17be6513b721fd78294d2e55190a2809d6b7517"

  /**
   * Data mirrors this selection: storeLinks and oAuthRevokeInfo may be null, while each selected
   * store link always has an id.
   */
  override fun c(): String  =
      "query storesByIds($input: StoresByIdsInput!) { storesByIds(input: $input) { storeLinks { id oAuthRevokeInfo { oAuthRevokeType } } } }"

  override fun adapter(): r_2<Data>  = r_2(StoresByIdsAdapter, false)

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    writer.C0("input")
    // The input is written as a nested JSON object
    writer.l()
    // Written between the "input" name with its opening call and the closing call. Moving it
    // outside would put the fields outside the input object.
    StoreIdsInputAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }
  data class Data(
    val storesByIds: List<StoresById>
  ): u_2.a_2 {
    data class StoresById(
      val storeLinks: List<StoreLink>?
    ) {
      data class StoreLink(
        val id: String,
        val oAuthRevokeInfo: OAuthRevokeInfo?
      ) {
        data class OAuthRevokeInfo(
          val oAuthRevokeType: OAuthRevokeType2
        )
      }
    }
  }
}
