package com.zaldavan.internal.android.network.models.printsection

/** The model class for a specific item in a [PrintSectionModel]. */
data class PrintSectionItemModel(
  val name: String,
  val sequence: Int,
  val ids: Map<String, String>?,
)
