package com.zaldavan.internal.android.network.models.printsection

/**
 * The model class for a specific print section. The section contains a list of ordered section
 * items.
 */
data class PrintSectionModel(
  val name: String,
  val sectionItems: List<PrintSectionItemModel>,
  val sequence: Int,
)
