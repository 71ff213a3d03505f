/*
 * Orders print sections by ascending sequence; compareValues sorts any null sequence first.
 */
package print.section.sort

import com.zaldavan.internal.android.network.models.printsection.PrintSectionModel

object PrintSectionComparator : (PrintSectionModel, PrintSectionModel) -> Int {
  override fun invoke(left: PrintSectionModel, right: PrintSectionModel): Int {
    return compareValues(left.sequence, right.sequence)
  }
}
