package printlayout

import app.printsection.model.PrintSection
import com.zaldavan.internal.android.network.models.printsection.PrintSectionItemModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionModel

/** The sections as the layout model sent to the backend; sequences are the list positions. */
fun List<PrintSection>.toPrintSectionLayoutModel() =
    PrintSectionLayoutModel(sections = mapIndexed { sectionIndex, section ->
        PrintSectionModel(section.name, section.items.mapIndexed { itemIndex, item ->
            PrintSectionItemModel(item.productName, itemIndex, item.productIds)
        }, sectionIndex)
    })
