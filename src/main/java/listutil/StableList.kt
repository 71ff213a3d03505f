package listutil

/** A copy of the list that later changes to the source don't reach. */
fun <T> List<T>.toStableList(): List<T> = toList()
