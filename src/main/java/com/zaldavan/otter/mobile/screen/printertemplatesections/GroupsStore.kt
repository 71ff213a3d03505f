/*
 * Keeps a product-grouping screen's state in a StateFlow: named groups of product indices, the
 * indices in no group, and the product list those indices point into. loadSections rebuilds the
 * whole state from print sections by matching item product names to product names and clears the
 * unsaved flag. moveProducts reassigns indices between groups or to ungrouped and sets the flag.
 * Indices are positions in the products list last passed to loadSections.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import app.printsection.model.PrintSection
import prileria.Product
import prileria.ProductGroup
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GroupsStore() {

    /**
     * state is the same object as stateRef, so a write through either is seen by collectors of
     * both.
     */
    val stateRef = MutableStateFlow(GroupsState(mutableListOf(), mutableListOf(), emptyList()))
    val state = stateRef

    /**
     * Sits outside the flow, so collectors are not notified when it changes; only moveProducts
     * sets it and only loadSections clears it.
     */
    var hasUnsavedChanges = false

    fun hasGroup(groupName: String): Boolean {
        return stateRef.value.groups.any { it.name == groupName }
    }

    fun moveProducts(
        destinationGroupName: String,
        productIndices: List<Int>
    ) {
        // update may run this lambda more than once under concurrent writes, so it builds new
        // lists instead of mutating oldState.
        stateRef.update { oldState ->
            val newGroups = oldState.groups.toMutableList()
            for (i in newGroups.indices) {
                val oldGroup = newGroups[i]
                val newProductIndices = oldGroup.productIndices.toMutableList()
                // Each moved index is first taken out of every group, and then out of ungrouped,
                // so that it ends up in exactly one place.
                newProductIndices.removeAll(productIndices)
                newGroups[i] = oldGroup.copy(productIndices = newProductIndices)
            }

            val newUngrouped = oldState.ungroupedProductIndices.toMutableList()
            newUngrouped.removeAll(productIndices)

            // An empty name means ungrouped; if no group has the given name, the indices are
            // removed everywhere and added nowhere.
            if (destinationGroupName != "") {
                for (i in newGroups.indices) {
                    if (newGroups[i].name == destinationGroupName) {
                        val oldGroup = newGroups[i]
                        val newProductIndices = oldGroup.productIndices.toMutableList()
                        // Appended at the end in the caller's order, keeping any duplicates in
                        // productIndices.
                        newProductIndices.addAll(productIndices)
                        newGroups[i] = oldGroup.copy(productIndices = newProductIndices)
                        break
                    }
                }
            } else {
                newUngrouped.addAll(productIndices)
            }

            oldState.copy(groups = newGroups, ungroupedProductIndices = newUngrouped)
        }
        hasUnsavedChanges = true
    }

    fun loadSections(products: List<Product>, sections: List<PrintSection>) {
        // If products share a name, they are claimed in product-list order. Each product can be
        // claimed by only one section, the first that lists it, because it is taken out of the map.
        val remainingProductsMap = mutableMapOf<String, MutableList<Int>>()
        products.forEachIndexed { index, product ->
            remainingProductsMap.getOrPut(product.name) { mutableListOf() }.add(index)
        }
        // Every load makes fresh random ids. Example: with products [A, B, A] and one section
        // listing A three times, the group gets 0 and then 2, the third A finds an empty list and
        // is dropped, and B's index 1 stays ungrouped.
        val newGroups = sections.map { section ->
            ProductGroup(UUID.randomUUID().toString(), section.name, section.items.mapNotNull { item -> remainingProductsMap[item.productName]?.removeFirstOrNull() })
        }

        // Leftover indices are sorted ascending, so ungrouped keeps product-list order.
        val newUngrouped = remainingProductsMap.values.flatten().sorted()
        stateRef.value = GroupsState(newGroups, newUngrouped, products)
        hasUnsavedChanges = false
    }

    data class GroupsState(
        val groups: List<ProductGroup>,
        val ungroupedProductIndices: List<Int>,
        val products: List<Product>
    )
}
