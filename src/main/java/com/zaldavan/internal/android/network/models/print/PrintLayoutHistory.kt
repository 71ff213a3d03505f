/*
 * One layout entry: a template ID read from the JSON key ptsTemplateId and its list of template
 * variables, both empty by default.
 */
package com.zaldavan.internal.android.network.models.print

import com.google.gson.annotations.SerializedName

data class PrintLayoutHistory(
  @SerializedName("ptsTemplateId")
  val templateId: String = "",

  @SerializedName("variables")
  val variables: List<PrintTemplateVariable> = listOf()
)
