package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

// Orders names by their index in the map; names without an index go last.
internal class IndexOrderComparator(private val indexByName: HashMap<String, Int>) :
    (String, String) -> Int {
    /**
     * Unindexed names both map to Int.MAX_VALUE, so they compare equal; with {a:0}, a sorts before
     * any unknown name.
     */
    override fun invoke(a: String, b: String): Int {
        val ai = indexByName[a] ?: Int.MAX_VALUE
        val bi = indexByName[b] ?: Int.MAX_VALUE
        return ai.compareTo(bi)
    }
}
