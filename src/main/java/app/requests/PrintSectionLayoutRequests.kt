package app.requests

import app.printsection.model.PrintSectionLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest
import printlayout.toPrintSectionLayoutModel

/**
 * The store configuration with its printConfig.sectionLayout replaced by these sections; section
 * and item sequences are their list positions (as app.ui.util.CommonUtils.toUpdateRequest builds
 * it). The configuration must hold a printConfig object.
 */
fun PrintSectionLayout.toUpdateRequest(gson: Gson): UpdatePrintSectionLayoutRequest {
    val model = sections.toPrintSectionLayoutModel()
    val restConfig: JsonObject = gson.fromJson(templateJson, JsonObject::class.java)
    restConfig.get("printConfig").asJsonObject.add("sectionLayout", gson.toJsonTree(model, PrintSectionLayoutModel::class.java))
    return UpdatePrintSectionLayoutRequest(storeId, restConfig)
}
