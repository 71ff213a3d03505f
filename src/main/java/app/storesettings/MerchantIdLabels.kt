/*
 * Wraps the two merchant ID label bodies as composable lambda instances with fixed keys and
 * tracked set to false; being object fields, each is built once and shared.
 */
package app.storesettings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object MerchantIdLabels {
  val merchantIdLabel: ComposableLambda = composableLambdaInstance(
    key = -179432494,
    tracked = false,
    block = MerchantIdLabelLambda.instance,
  )
  val merchantIdLabelCopy: ComposableLambda = composableLambdaInstance(
    key = -1919181142,
    tracked = false,
    block = MerchantIdLabelCopyLambda.instance,
  )
}
