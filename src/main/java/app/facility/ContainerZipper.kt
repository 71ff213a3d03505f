/*
 * A stateless RxJava BiFunction that merges two optional page results into one pair of nullable
 * containers.
 */
package app.facility

import app.content.model.ContentQuery.Data.Content.ContainerNode
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional

/**
 * Pairs two fetched pages; an empty one becomes null.
 */
object ContainerZipper : BiFunction<Optional<ContainerNode>, Optional<ContainerNode>, Pair<ContainerNode?, ContainerNode?>> {
    /**
     * Order is kept: first fills Pair.first and second fills Pair.second, so two empty pages give
     * (null, null).
     */
    override fun apply(first: Optional<ContainerNode>, second: Optional<ContainerNode>): Pair<ContainerNode?, ContainerNode?> =
        Pair(first.orElse(null), second.orElse(null))
}
