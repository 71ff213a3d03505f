/*
 * Maps an Optional to whether it holds a value, for use in an Rx map.
 */
package auth

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class PresentFilter : Function<Optional<*>, Boolean> {
    override fun apply(t: Optional<*>): Boolean {
        return t.isPresent
    }
}
