package com.zaldavan.internal.android.network.models.printsection

import com.google.gson.JsonElement

/** The model class for getting the store print section layout response. */
data class GetPrintSectionLayoutResponse(val storeId: String, val config: JsonElement)
