/*
 * Response whose JSON key variablesByTemplateId fills a list of PrintLayoutHistory entries, empty
 * when built without arguments.
 */
package com.zaldavan.internal.android.network.models.print

import com.google.gson.annotations.SerializedName

data class GetSharedPrintLayoutsResponse(
  @SerializedName("variablesByTemplateId")
  val sharedPrintLayoutHistoryList: List<PrintLayoutHistory> = listOf()
)
