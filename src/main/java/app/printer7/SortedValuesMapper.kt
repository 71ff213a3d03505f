/*
 * Lists the values in ascending key order, so {3=c, 1=a} gives [a, c].
 */
package app.printer7

import io.reactivex.rxjava3.functions.Function

object SortedValuesMapper : Function<Map<Int, String>, List<String>> {
    override fun apply(mapById: Map<Int, String>) = mapById.toSortedMap().values.toList()
}
