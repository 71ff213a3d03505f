package app.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The label product selection's scaffold (app.labelselection.work.StateScreen): a top bar with
 * [title] and [navigationIcon] over app.sheet.CssScaffold.
 */
@Composable
fun CssScaffold(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    navigationIcon: @Composable () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) = app.sheet.CssScaffold(
    modifier = modifier,
    scaffoldState = scaffoldState,
    topBar = { TopAppBar(title = title, navigationIcon = navigationIcon) },
    content = content,
)

/** An icon button showing [icon]. */
@Composable
fun CssIconButton(icon: @Composable () -> Unit, onClick: () -> Unit) = IconButton(onClick = onClick, content = icon)

/** A filled button. */
@Composable
fun CssButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, content = content)

/** A single text field with a label and a leading icon. */
@Composable
fun CssTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    label = label,
    leadingIcon = leadingIcon,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
)
