/*
 * Pairs the fixed list of names with each incoming thermal-options flag, unchanged.
 */
package app.printer7

import io.reactivex.rxjava3.functions.Function

internal class BooleanToPairMapper(
    private val names: List<String>,
) : Function<Boolean, Pair<List<String>, Boolean>> {

    override fun apply(hasThermalOptions: Boolean) = Pair(names, hasThermalOptions)
}
