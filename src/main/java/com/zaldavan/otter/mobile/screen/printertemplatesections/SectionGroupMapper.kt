package com.zaldavan.otter.mobile.screen.printertemplatesections

import sectionlayout.SectionGroup
import sectionlayout.SectionProduct

internal fun GroupsStore.GroupsState.toSectionGroups() =
    groups.map { group ->
      SectionGroup(
          name = group.name,
          products =
              group.productIndices.map { productIndex ->
                val product = products[productIndex]
                SectionProduct(name = product.name, productIds = product.externalIds)
              },
      )
    }
