/*
 * Shows a header with a close icon, a scrollable list of categories and a bottom button, so the
 * user can pick one category and confirm it. The chosen category lives in one state holder that
 * every row receives and the button reads. The close icon calls onDismiss and the button calls
 * onCategorySelected; the parent reacts to either.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.drilldown.BannerButton
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Dimens
import androidx.compose.foundation.background
import menu3.Category

@Composable
fun MenuItemSelectCategoryList(
    categories: List<Category>,
    defaultCategory: Category,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = NoOpAction,
    onCategorySelected: (Category) -> Unit = NoOpCategoryConsumer,
) {
    val listState = rememberLazyListState()
    // The selection survives recomposition and restored state. Because rememberSaveable has no key
    // here, defaultCategory is read only when the state is first created.
    val selectedCategory = rememberSaveable { mutableStateOf(defaultCategory) }
    // Records the default that was last applied, so later changes to defaultCategory can be told
    // apart from a state restore that arrives with the same default.
    val appliedDefault = rememberSaveable { mutableStateOf(defaultCategory) }
    // Example: the default is A and the user taps B. If the parent then passes C, the selection
    // resets to C. If the parent passes A again, appliedDefault already equals A, so B is kept.
    LaunchedEffect(defaultCategory) {
        if (appliedDefault.value != defaultCategory) {
            appliedDefault.value = defaultCategory
            selectedCategory.value = defaultCategory
        }
    }
    Column(modifier = modifier.fillMaxWidth().background(ColorPalette.background)) {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.headerPadding)) {
            Text(
                text = stringResource(R.string.update_category),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyles.bodySmall,
            )
            // Closing only calls onDismiss. The pending selection is not reported.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = Dimens.edgePadding)
                    .align(Alignment.CenterEnd)
                    .clickable { onDismiss() },
            )
        }
        Divider(color = ColorPalette.divider, thickness = Dimens.dividerThickness)
        // The Box draws the button over the lower part of the list. The list's bottom padding
        // keeps its lower edge above the Box bottom.
        Box {
            LazyColumn(
                modifier = Modifier.padding(bottom = Dimens.listBottomPadding),
                state = listState,
            ) {
                // Keys must be unique in a LazyColumn, so two categories with the same id are not
                // allowed. The contentType lambda returns Unit for every row, so all rows share
                // one type. Each row gets the whole list and its index. indexOf returns the first
                // equal entry, so equal categories resolve to the same index.
                items(
                    items = categories,
                    key = { category: Category -> category.id },
                    contentType = { },
                ) { category: Category ->
                    MenuItemListContent(
                        items = categories,
                        selectedItemState = selectedCategory,
                        i = categories.indexOf(category),
                    )
                }
            }
            // Sends whatever is selected when the button is clicked. If the user never changed it,
            // that is still defaultCategory.
            BannerButton(
                onClick = { onCategorySelected(selectedCategory.value) },
                labelRes = R.string.button_move_menu_item,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = Dimens.edgePadding, end = Dimens.edgePadding, bottom = Dimens.edgePadding),
            )
        }
    }
}
