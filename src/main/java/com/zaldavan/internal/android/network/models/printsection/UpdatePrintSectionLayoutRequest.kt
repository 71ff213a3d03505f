package com.zaldavan.internal.android.network.models.printsection

import com.google.gson.j_2

/**
 * Request model for updating a store's print section layout configuration.
 */
data class UpdatePrintSectionLayoutRequest(val storeId: String, val configuration: j_2)
