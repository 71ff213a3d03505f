/*
 * Compares two values by a rule chosen by kind. Both operands are cast to that rule's type, so
 * mixing types throws ClassCastException.
 */
package app.callback

import android.util.Size
import items.ItemData
import java.io.File
import app.config.property.PropertyExpandableItem
import ranges.CandidateList

/** Comparator that applies one of several merged orderings, chosen by [kind]. */
class MultiComparator(val kind: Int) : java.util.Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int = when (kind) {
        // Orders sizes by area computed as Long, and signum keeps the result at -1, 0 or 1; for
        // example, 640x480 (307200) against 1920x1080 (2073600) gives -1.
        0 -> with(o as Size) { java.lang.Long.signum(width.toLong() * height - (o1 as Size).run { width.toLong() * height }) }
        1 -> with(o as androidx.camera.core.impl.f_2.a_2) { b().compareTo((o1 as androidx.camera.core.impl.f_2.a_2).b()) }
        2 -> {
            val node = o as androidx.compose.ui.node.e_2
            val other = o1 as androidx.compose.ui.node.e_2
            if (node.D == other.D) node.t.compareTo(other.t) else node.D.compareTo(other.D)
        }
        // Orders by span length, end minus start; a span 2..10 (length 8) against 0..3 (length 3)
        // gives 5.
        3 -> with(o as CandidateList) { (end as Number).toInt() - (start as Number).toInt() - (((o1 as CandidateList).end as Number).toInt() - (o1.start as Number).toInt()) }
        // Shorter arrays sort first. Arrays of equal length compare their first differing signed
        // bytes, so [1, 5] against [1, -3] gives 8. The return inside forEachIndexed exits compare
        // itself.
        4 -> with(o as ByteArray) { if (size == (o1 as ByteArray).size) { this.forEachIndexed { index, byte ->
            if (byte != o1[index]) return byte - o1[index]
	} ;0 } else size - o1.size }
        5 -> with(o as Comparable<Any?>) { compareTo(o1 as Comparable<*>?) }
        6 -> ((o as PropertyExpandableItem).data as ItemData).sortKey().compareTo(((o1 as PropertyExpandableItem).data as ItemData).sortKey())
		else -> with(o as File) { lastModified().compareTo((o1 as File).lastModified()) }
	}
}
