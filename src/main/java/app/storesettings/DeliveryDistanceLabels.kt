package app.storesettings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Three fixed labels for delivery distance: the required form with an asterisk, the plain form,
 * and the no-limit choice.
 */
object DeliveryDistanceLabels {
  val maxDistanceStarLabel: ComposableLambda = composableLambdaInstance(
    key = -1987258398,
    tracked = false,
    block = MaxDistanceStarLabelLambda.instance,
  )
  val maxDistanceLabel: ComposableLambda = composableLambdaInstance(
    key = -1834592075,
    tracked = false,
    block = MaxDistanceLabelLambda.instance,
  )
  val noLimitLabel: ComposableLambda = composableLambdaInstance(
    key = -334154530,
    tracked = false,
    block = NoLimitLabelLambda.instance,
  )
}
