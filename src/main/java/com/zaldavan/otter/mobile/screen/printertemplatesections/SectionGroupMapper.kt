/*
 * Turns the edited groups into PrintSection models in group order, resolving each product index in
 * a group to that product's name and external ids from the same state's products.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import app.printsection.model.PrintSection
import app.printsection.model.PrintSectionItem

internal fun GroupsStore.GroupsState.toSectionGroups() =
    groups.map { group ->
      PrintSection(
          name = group.name,
          items =
              group.productIndices.map { productIndex ->
                val product = products[productIndex]
                PrintSectionItem(productName = product.name, productIds = product.externalIds)
              },
      )
    }
