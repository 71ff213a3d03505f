package app.facility

import app.content.model.StoresByIdsQuery
import io.reactivex.rxjava3.functions.Function

/** The store links of every store in a storesByIds answer, in order; a store without links adds none. */
object StoreLinkListMapper :
    Function<StoresByIdsQuery.Data, List<StoresByIdsQuery.Data.StoresById.StoreLink>> {
    override fun apply(data: StoresByIdsQuery.Data): List<StoresByIdsQuery.Data.StoresById.StoreLink> =
        data.storesByIds.flatMap { it.storeLinks.orEmpty() }
}
