/*
 * Builds the full-width settings rows used in a bottom sheet, all of which end in ContentColumn: a
 * Material ListItem with primary text, an optional secondary line and a trailing slot, followed by
 * an optional inset divider. ClickableRow wraps that column in a clickable Surface, and ToggleRow
 * wraps it in a plain one. IconRow, CheckboxItem and ArrowItem build on ClickableRow, SwitchItem
 * builds on ToggleRow, PriceButton builds on ArrowItem, and ItemWithButton places an ArrowItem
 * above an outlined button. Callers pass composable lambdas, which are mapped to ListItem slots
 * whose names differ from the row parameters.
 */
package app.storesettings

import android.icu.text.NumberFormat
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.button.OutlinedButton
import androidx.compose.material.Checkbox as ToggleItem
import androidx.compose.material.Switch as ToggleSwitch
import app.theme.ColorPalette.switchColors
import app.theme.Dimens
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import java.util.Currency

/**
 * Draws a full-width divider inset on both sides by the horizontal padding, matching the row
 * content; ContentColumn and ItemWithButton both draw it.
 */
@Composable
fun ItemDivider(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)
    )
}

@Composable
fun PriceButton(
    modifier: Modifier = Modifier,
    amount: BigDecimal,
    currency: Currency,
    onClick: () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // The formatter is created once and kept across recompositions, using the default locale's
    // currency style. Its currency is reassigned on every recomposition below, so a new currency
    // argument still takes effect.
    val format = remember { NumberFormat.getCurrencyInstance() }
    // fromJavaCurrency exists only from API 29 (Q). Older devices look up the ICU currency by its
    // ISO code instead, which yields the same currency, for example EUR in both branches.
    format.currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        android.icu.util.Currency.fromJavaCurrency(currency)
    } else {
        android.icu.util.Currency.getInstance(currency.currencyCode)
    }
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        topContent = topContent,
        trailing = {
            Text(
                text = format.format(amount),
            )
        },
        text = text
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // Passing onClick to Surface makes the whole row a single click target. This Surface overload
    // is experimental, which is why the opt-in is needed.
    Surface(
        onClick = onClick,
        modifier = modifier
    ) {
        ContentColumn(
            showDivider = showDivider,
            topContent = topContent,
            middleContent = trailing,
            bottomContent = text
        )
    }
}

@Composable
fun ToggleRow(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // This Surface has no onClick, so the row itself ignores taps; any interaction comes from the
    // control the caller puts in trailing.
    Surface(
        modifier = modifier
    ) {
        ContentColumn(
            showDivider = showDivider,
            topContent = topContent,
            middleContent = trailing,
            bottomContent = text
        )
    }
}

@Composable
fun IconRow(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) {
    // The Switch is display only: with a null onCheckedChange it handles no taps, so tapping
    // anywhere on the row calls onClick, and the caller must flip checked. The enabled flag only
    // styles the switch, and the row stays clickable.
    app.storesettings.ClickableRow(
        onClick = onClick,
        modifier = modifier,
        showDivider = showDivider,
        topContent = topContent,
        trailing = {
            Switch(checked = checked, onCheckedChange = null, enabled = enabled, colors = switchColors())
        },
        text = text,
    )
}

@Composable
fun SwitchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Here the switch handles taps itself and reports the new value, while taps on the text do
    // nothing. ToggleSwitch is Switch under an alias, used with its default colors.
    app.storesettings.ToggleRow(
        modifier = modifier,
        showDivider = showDivider,
        topContent = topContent,
        trailing = {
            ToggleSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        },
        text = text
    )
}

@Composable
fun CheckboxItem(
    checked: Boolean,
    onClick: () -> Unit,
    showDivider: Boolean = true,
    text: @Composable () -> Unit
) {
    // The checkbox has a null handler, so clicking the row calls onClick, and checked must be
    // updated by the caller. The checkbox is fixed at checkboxSize with the padding applied inside
    // that size.
    ClickableRow(
        onClick = onClick,
        showDivider = showDivider,
        trailing = {
            ToggleItem(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.size(Dimens.checkboxSize).padding(Dimens.horizontalPadding)
            )
        },
        text = text
    )
}

@Composable
fun ArrowItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    ClickableRow(
        onClick = onClick,
        modifier = modifier,
        showDivider = showDivider,
        topContent = topContent,
        trailing = {
            Row (
                modifier = Modifier.heightIn(min = Dimens.touchMin).padding(start = Dimens.horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                trailing()
                Spacer(Modifier.width(Dimens.arrowSpacing))
                Icon(
                    painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null
                )
            }
        },
        text = text
    )
}

@Composable
fun ItemWithButton(
    modifier: Modifier,
    onItemClick: () -> Unit,
    onButtonClick: () -> Unit,
    buttonText: String,
    trailing: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The row's own divider is turned off because ItemDivider is drawn after the button
        // instead, closing the whole group.
        ArrowItem(
            onClick = onItemClick,
            modifier = Modifier,
            showDivider = false,
            trailing = trailing,
            text = text
        )
        OutlinedButton(
            text = buttonText,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.buttonMinHeight)
                .padding(horizontal = Dimens.horizontalPadding)
        )
        Spacer(Modifier.height(Dimens.bottomSpacing))
        ItemDivider()
    }
}

// topContent is shown as the list item's secondary text, middleContent as its trailing slot.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentColumn(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    middleContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // The minimum height of touchMin keeps even single-line rows a usable touch target.
        ListItem(
            modifier = Modifier.fillMaxWidth().heightIn(min = Dimens.touchMin),
            secondaryText = topContent,
            trailing = middleContent,
            text = { bottomContent() }
        )

        // showDivider defaults to true; pass false for the last row or when a divider is drawn
        // elsewhere, as ItemWithButton does.
        if (showDivider) {
            ItemDivider()
        }
    }
}
