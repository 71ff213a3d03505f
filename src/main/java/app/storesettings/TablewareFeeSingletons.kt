/*
 * Wraps each of the three tableware lambdas in its own ComposableLambda. Kotlin builds all three
 * together the first time the object is accessed, and every later read returns those same
 * instances. feeTextLambda and feeLabelLambda render the same string.
 */
package app.storesettings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Hosts single instances of some common composable lambdas.
 */
object TablewareFeeSingletons {

    val supportiveTextLambda: ComposableLambda =
        composableLambdaInstance(
            -1761756884,
            false,
            TablewareSupportiveTextLambda
        )

    val feeTextLambda: ComposableLambda =

        composableLambdaInstance(
            1848980107,
            false,
            TablewareFeeTextLambda
        )

    val feeLabelLambda: ComposableLambda =

        composableLambdaInstance(
            -1316156037,
            false,
            TablewareFeeLabelLambda
        )
}
