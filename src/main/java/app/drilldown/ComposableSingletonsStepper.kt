/*
 * Holds two shared composable lambdas, each drawing one stepper icon from a drawable resource.
 */
package app.drilldown

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R

val decIconLambda: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.ic_stepper_dec_enable),
    contentDescription = ""
  )
}

/**
 * Same shape as decIconLambda, differing only in the drawable it paints.
 */
val incIconLambda: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.ic_stepper_inc_enable),
    contentDescription = ""
  )
}
