/*
 * Keeps the menu templates whose names carry a Meituan or Eleme prefix and a store ID, in input
 * order. It converts each one into a MenuTemplateInfo that holds the template ID, the store ID and
 * the platform name.
 */
package app.printer7

import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
import com.zaldavan.internal.android.cloudprint.MenuTemplateInfo
import io.reactivex.rxjava3.functions.Function

object MenuTemplateMapper : Function<List<MenuTemplateNode>, List<MenuTemplateInfo>> {

    override fun apply(menus: List<MenuTemplateNode>): List<MenuTemplateInfo> {
        val templates = ArrayList<MenuTemplateInfo>()
        for (menu: MenuTemplateNode in menus) {
            // Only names that pass shouldAddTemplate are parsed, so the null branch just drops the
            // rest.
            val template = if (shouldAddTemplate(menu.name)) {
                val info = menu.templateInfo
                MenuTemplateInfo(info.templateId, info.storeId, info.ofo)
            } else {
                null
            }
            if (template != null) {
                templates.add(template)
            }
        }
        return templates
    }

    private val MenuTemplateNode.templateInfo: TemplateInfo
        get() {
            val template = name

            return when {
                // The store ID is everything after the prefix, so Menu-Meituan-12-34 gives 12-34.
                template.startsWith("Menu-Meituan-") -> {
                    val ofo = "meituan"
                    val storeId = template.split("Menu-Meituan-")[1]

                    TemplateInfo(ofo, storeId, id)
                }
                template.startsWith("Menu-Eleme-") -> {
                    val ofo = "eleme"
                    val storeId = template.split("Menu-Eleme-")[1]

                    TemplateInfo(ofo, storeId, id)
                }
                else -> TemplateInfo()
            }
        }

    private fun shouldAddTemplate(name: String): Boolean {
        val template = ((name.startsWith("Menu-Meituan") ||
                name.startsWith("Menu-Eleme")) &&
                name.split("-").size > 3)

        return template
    }
}
