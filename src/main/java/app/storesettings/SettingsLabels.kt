/*
 * Defines reusable composable lambdas, each drawing one store-settings caption from a string
 * resource. Screens can pass them straight into label slots. Because they are top-level vals, each
 * lambda is created once and every use shares the same instance.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R

val diyDecorationLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_diy_decoration))
}

val memberRegistrationLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_prompt_for_member_registration))
}

val changingTablesLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_changing_tables))
}

val balancePriorityLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_balance_payment_priority))
}

/**
 * This is the only label with a modifier. Its bottom padding separates the instruction text from
 * whatever follows it.
 */
val diyCartInstructionLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_diy_shopping_cart_instruction),
        modifier = Modifier.padding(bottom = Colors.verticalPadding)
    )
}

val diyShoppingCartLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_diy_shopping_cart))
}

val autoDispatchSwitchLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_auto_dispatch_switch_title))
}
