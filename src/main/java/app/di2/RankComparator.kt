/*
 * Compares strings by their rank in the supplied map, lower ranks first; strings missing from the
 * map rank Int.MAX_VALUE, so they sort last and tie with each other.
 */
package app.di2

class RankComparator(private val rankMap: Map<String, Int>) : (String, String) -> Int {
    override fun invoke(v1: String, v2: String): Int {
        val rankA = rankMap[v1] ?: Int.MAX_VALUE
        val rankB = rankMap[v2] ?: Int.MAX_VALUE
        return rankA.compareTo(rankB)
    }
}
