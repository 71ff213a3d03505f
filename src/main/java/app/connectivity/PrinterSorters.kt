/*
 * Supplies two orderings for printer lists: one by backend queueId and one by local queue email.
 */
package app.connectivity

import app.printer.state.AggregatedPrinterState
import com.google.common.base.Strings

class PrinterSorters {
  val backendNameComparator: BackendNameComparator = BackendNameComparator()
  val localIdComparator: LocalIdComparator = LocalIdComparator()

  class BackendNameComparator : Comparator<AggregatedPrinterState> {
    override fun compare(left: AggregatedPrinterState, right: AggregatedPrinterState): Int {
      val name1: String? = left.printQueueMapping?.printQueueMapping?.queueId
      val name2: String? = right.printQueueMapping?.printQueueMapping?.queueId
      // Missing ids compare as empty and so sort first. String.compareTo is case-sensitive, so
      // "Zeta" sorts before "alpha".
      return Strings.nullToEmpty(name1).compareTo(Strings.nullToEmpty(name2))
    }
  }

  class LocalIdComparator : Comparator<AggregatedPrinterState> {
    override fun compare(left: AggregatedPrinterState, right: AggregatedPrinterState): Int {
      val id1: String? = left.localPrintQueueAssignment?.email()
      val id2: String? = right.localPrintQueueAssignment?.email()
      // Emails follow the same rule, so an entry without a local queue sorts ahead of any entry
      // that has one.
      return Strings.nullToEmpty(id1).compareTo(Strings.nullToEmpty(id2))
    }
  }
}
