package com.zaldavan.internal.android.network.models.printsection

/**
 * The model class for the print section layout. Contains a list of ordered [PrintSectionModel]s
 * for a store.
 */
data class PrintSectionLayoutModel(
  private val custSectionLayout: Boolean = true,
  val sections: List<PrintSectionModel>,
)
