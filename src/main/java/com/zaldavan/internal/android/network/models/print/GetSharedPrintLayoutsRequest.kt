/*
 * Request body holding store IDs, written by Gson under the JSON key storeIds.
 */
package com.zaldavan.internal.android.network.models.print

import com.google.gson.annotations.SerializedName

data class GetSharedPrintLayoutsRequest(
  @SerializedName("storeIds")
  private val storeIds: List<String>
)
