package app.facility

import io.reactivex.rxjava3.functions.Function
import apollo.api.Maybe
import java.util.Optional

object OptionalWrapper : Function<Maybe<Any>, Optional<Any>> {
    override fun apply(it: Maybe<Any>): Optional<Any> {
        // A null value gives an empty Optional.
        return Optional.ofNullable(it.value)
    }
}
