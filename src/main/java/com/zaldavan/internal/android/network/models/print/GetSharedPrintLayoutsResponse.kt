package com.zaldavan.internal.android.network.models.print

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "sharedPrintLayoutHistoryList" is the property's own name.
 */
data class GetSharedPrintLayoutsResponse(
  @SerializedName("sharedPrintLayoutHistoryList")
  val sharedPrintLayoutHistoryList: List<PrintLayoutHistory> = listOf()
)
