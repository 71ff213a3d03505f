package app.requests

import app.printsection.model.PrintSectionLayoutModel2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaldavan.internal.android.network.models.printsection.PrintSectionItemModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionModel
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest

/**
 * The store configuration with its printConfig.sectionLayout replaced by these sections; section
 * and item sequences are their list positions (as app.ui.util.CommonUtils.toUpdateRequest builds
 * it). The configuration must hold a printConfig object.
 */
fun PrintSectionLayoutModel2.toUpdateRequest(gson: Gson): UpdatePrintSectionLayoutRequest {
    val model = PrintSectionLayoutModel(sections = sections.mapIndexed { sectionIndex, section ->
        PrintSectionModel(section.name, section.items.mapIndexed { itemIndex, item ->
            PrintSectionItemModel(item.productName, itemIndex, item.productIds)
        }, sectionIndex)
    })
    val restConfig: JsonObject = gson.fromJson(templateJson, JsonObject::class.java)
    restConfig.get("printConfig").asJsonObject.add("sectionLayout", gson.toJsonTree(model, PrintSectionLayoutModel::class.java))
    return UpdatePrintSectionLayoutRequest(storeId, restConfig)
}
