package app.printer5

import com.zaldavan.android.print.TalraRo
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps only the items of each diff, typed Any to fit the Predicate<Any> that follows.
 */
val DiffItemsMapper: Function<TalraRo.Diff, Any> = Function { diff ->
    diff.items()
}
