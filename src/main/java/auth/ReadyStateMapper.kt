/*
 * Given a two-element window, this returns true only when the first element is true and the second
 * is false.
 */
package auth

import io.reactivex.rxjava3.functions.Function

internal class ReadyStateMapper : Function<List<*>, Boolean> {
    override fun apply(t: List<*>): Boolean {
        return (t[0] as Boolean) && !(t[1] as Boolean)
    }
}
