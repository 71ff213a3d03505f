package app.mapping

import app.printsection.model.PrintSection
import app.printsection.model.PrintSectionItem
import app.printsection.model.PrintSectionLayout
import com.google.gson.Gson
import com.zaldavan.internal.android.network.models.printsection.GetPrintSectionLayoutResponse
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel

/**
 * The store's configuration as the layout model: the whole configuration is kept as JSON text and
 * the sections come from its printConfig.sectionLayout (the member the update request writes),
 * sections and items in their sequence order. A store without a layout has no sections.
 */
fun GetPrintSectionLayoutResponse.parse(gson: Gson): PrintSectionLayout {
    val sectionLayout = config.asJsonObject.getAsJsonObject("printConfig")?.get("sectionLayout")
    val model = sectionLayout?.let { gson.fromJson(it, PrintSectionLayoutModel::class.java) }
    val sections = model?.sections.orEmpty().sortedBy { it.sequence }.map { section ->
        PrintSection(
            section.name,
            section.sectionItems.sortedBy { it.sequence }.map { PrintSectionItem(it.name, it.ids.orEmpty()) }
        )
    }
    return PrintSectionLayout(storeId, gson.toJson(config), sections)
}
