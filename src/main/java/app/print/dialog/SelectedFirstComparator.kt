package app.print.dialog

import java.util.Comparator

/**
 * Compares label entries by their selected flag, so unselected entries come before selected ones.
 */
class SelectedFirstComparator<T>() : Comparator<Pair<String, Boolean>> {
    /**
     * false orders before true, so an unselected entry compares lower; equal flags return 0.
     */
    override fun compare(left: Pair<String, Boolean>, right: Pair<String, Boolean>): Int {
        return compareValues(left.second, right.second)
    }
}
