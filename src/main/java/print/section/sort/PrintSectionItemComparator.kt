/*
 * Orders print section items by ascending sequence, with compareValues sorting any null sequence
 * first.
 */
package print.section.sort

import com.zaldavan.internal.android.network.models.printsection.PrintSectionItemModel

object PrintSectionItemComparator : (PrintSectionItemModel, PrintSectionItemModel) -> Int {
  override fun invoke(left: PrintSectionItemModel, right: PrintSectionItemModel): Int {
    return compareValues(left.sequence, right.sequence)
  }
}
