package com.zaldavan.internal.android.network.models.printsection

/** The model class for the store print section layout response wrapper. */
data class GetPrintSectionLayoutResponseWrapper(val store: GetPrintSectionLayoutResponse)
