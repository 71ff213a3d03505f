/*
 * Pulls the store id out of the eligible-store mutation response, and that id may be null.
 */
package app.order2

import app.content.model.GetEligibleStoreForVASMutation
import io.reactivex.rxjava3.functions.Function

class PayloadExtractor : Function<GetEligibleStoreForVASMutation.Data, String?> {
  override fun apply(response: GetEligibleStoreForVASMutation.Data): String? {
    return response.eligibleStoreForVAS.storeId
  }
}
