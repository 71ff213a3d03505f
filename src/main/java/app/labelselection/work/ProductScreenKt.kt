/*
 * Draws the product selection screen purely from ProductSelectionUiState, and sends every user
 * input back out as a ProductSelectionEvent through the single on callback, without changing state
 * here. Small handler classes turn each widget callback into its event. Each handler is remembered
 * keyed on on, or on the keyboard controller, so a new object is made only when that key changes.
 * The column stacks the search field, a list filling the spare height, the select-all row and the
 * bottom button. Page errors are drawn after the scaffold, through the same snackbar host the
 * scaffold was given.
 */
package app.labelselection.work

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import productselection.ShowError as ErrorSnackbar
import productselection.ProductSelectionList as ProductList
import productselection.SelectAllRow
import app.products.ProductSelectionEvent
import app.products.ProductSelectionUiState
import app.theme2.Dimens
import app.widgets.CssButton
import app.widgets.CssIconButton
import app.widgets.CssScaffold
import app.widgets.CssTextField

/**
 * Product selection screen: search field, product list, select-all row and action button.
 * Errors from the state are shown through the scaffold's snackbar host.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StateScreen(
    state: ProductSelectionUiState,
    on: (ProductSelectionEvent) -> Unit,
) {
    // Remembered so one host survives recomposition; the scaffold and ErrorSnackbar below share
    // it, so errors appear in this scaffold's snackbar area.
    val snackbarHostState = remember { SnackbarHostState() }

    CssScaffold(
        modifier = Modifier.fillMaxSize(),
        title = { Text(stringResource(R.string.printer_label_product_selection_title)) },
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        navigationIcon = {
            val onBack = remember(on) { ItemActionCaller(on) }
            CssIconButton(
                icon = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
                onClick = onBack,
            )
        },
    ) {
        Column(Modifier.fillMaxSize()) {
            val keyboardController = LocalSoftwareKeyboardController.current

            // While on is unchanged, the same handler object is reused across recompositions, so
            // the text field sees an unchanged callback.
            val onValueChange = remember(on) { TextChangeHandler(on) }
            // The controller may be null, and DismissAction then does nothing when Done is
            // pressed.
            val dismissKeyboard = remember(keyboardController) { DismissAction(keyboardController) }
            CssTextField(
                value = state.searchInput,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                label = { Text("品名で検索") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = dismissKeyboard),
                singleLine = true,
            )

            val onCheckedChange = remember(on) { CheckChangeHandler(on) }
            // weight(1f) gives the list whatever height the field, the row and the button leave,
            // which keeps the row and the button at the bottom.
            ProductList(
                modifier = Modifier.fillMaxWidth().weight(1f),
                products = state.products,
                onProductToggled = onCheckedChange,
            )

            val onRefresh = remember(on) { ClickHandler(on) }
            // countChecked() is recomputed from state on each recomposition, and the row's
            // callback sends Refresh.
            SelectAllRow(state.countChecked(), state.selectionState, onRefresh)

            val onRetry = remember(on) { ActionHandler(on) }
            // The bottom button sends Retry through ActionHandler.
            ActionButton(onRetry)
        }
    }

    // Copied into a local so the null check smart-casts it for the ErrorSnackbar call.
    val error = state.pageError
    if (error != null) {
        // Dismissing the snackbar sends Save, which clears pageError. While it stays non-null, the
        // snackbar stays in the composition.
        val onDismiss = remember(on) { { on(ProductSelectionEvent.Save) } }
        ErrorSnackbar(snackbarHostState, error, onDismiss)
    }
}

@Composable
fun ActionButton(onAction: () -> Unit) {
    CssButton(
        onAction,
        Modifier.heightIn(min = 48.dp).then(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenMargin, vertical = Dimens.contentPadding),
        ),
    ) {
        Text("選択")
    }
}
