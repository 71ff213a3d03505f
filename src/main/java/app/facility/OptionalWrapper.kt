/*
 * Converts an Apollo Optional into a java.util.Optional, turning Absent or a null value into
 * empty.
 */
package app.facility

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalWrapper : Function<com.apollographql.apollo3.api.Optional<Any>, Optional<Any>> {
    override fun apply(it: com.apollographql.apollo3.api.Optional<Any>): Optional<Any> {
        return Optional.ofNullable(it.getOrNull())
    }
}
