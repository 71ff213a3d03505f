/*
 * Keeps one shared ComposableLambda that wraps EmptyContentLambda, so callers can reuse that
 * single instance.
 */
package app.storesettings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SheetSingletons {

    val placeholderContent: ComposableLambda =
        composableLambdaInstance(-1351642836, false, EmptyContentLambda)
}
