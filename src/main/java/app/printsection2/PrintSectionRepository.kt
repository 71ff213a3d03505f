/*
 * Validates print section layout reads and writes before calling a PrintSectionSource, and returns
 * failures as result values rather than throwing. Writes are checked for blank ids, blank product
 * names, template braces and repeated section names.
 */
package app.printsection2

import app.printsection.model.PrintSectionDuplicateSections
import app.printsection.model.PrintSectionFailure
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionLayoutResult
import app.printsection.model.PrintSectionUpdateResult
import app.printsection.network.PrintSectionNetworkDataSource

class PrintSectionRepository(dataSource: PrintSectionNetworkDataSource) {

    @JvmField
    val dataSource: PrintSectionSource = dataSource

    /**
     * A blank storeId returns an error without calling the source, and any exception from the
     * source is wrapped as PrintSectionError.
     */
    suspend fun getPrintSectionLayout(storeId :String): PrintSectionLayoutResult {
        if(storeId.isBlank())
            return PrintSectionLayoutResult.Failure.PrintSectionError(IllegalArgumentException("invalid storeId"))
        return runCatching {
            dataSource.getPrintSectionLayout(storeId)
        }.getOrElse { throwable ->
            PrintSectionLayoutResult.Failure.PrintSectionError(throwable)
        }
    }

    suspend fun updatePrintSectionLayout(layout :PrintSectionLayout) : PrintSectionUpdateResult{

        return try{
            var storeIdValid = layout.storeId.isNotBlank()
            var sectionIdValid = true
            var itemIdValid = true
            var layoutValid :Boolean
            val sectionIdMutableSet = LinkedHashSet<String>()
            val duplicateSectionIdMutableSet = LinkedHashSet<String>()
            layout.sections.forEach {
                // The non-short-circuiting `and` checks every section and item even after one
                // fails.
                sectionIdValid = sectionIdValid and it.name.isNotBlank()
                // Only repeats are recorded, so names A, B, A, A yield duplicates [A].
                if (sectionIdMutableSet.contains(it.name)) {
                    duplicateSectionIdMutableSet.add(it.name)
                } else {
                    sectionIdMutableSet.add(it.name)
                }

                itemIdValid = itemIdValid and (it.items.all { it.productName.isNotBlank() })
            }

            // Only the end characters are checked, so "{}" passes but " {}" fails.
            layoutValid = layout.templateJson.startsWith("{") and layout.templateJson.endsWith("}")
            // Invalid fields take priority over duplicates, and the source is called only when
            // both checks pass.
            if(!storeIdValid || !sectionIdValid || !itemIdValid || !layoutValid) {
                throw IllegalArgumentException("invalid section layout")
            }else if(duplicateSectionIdMutableSet.isNotEmpty()){
                PrintSectionDuplicateSections(duplicateSectionIdMutableSet.toList())
            } else {
                dataSource.updatePrintSectionLayout(layout)
            }
        }catch (throwable :Throwable){
            PrintSectionFailure(throwable)
        }

    }
}
