/*
 * Request body pairing a store id with a raw JSON layout configuration.
 */
package com.zaldavan.internal.android.network.models.printsection

import com.google.gson.JsonElement

data class UpdatePrintSectionLayoutRequest(val storeId: String, val configuration: JsonElement)
