/*
 * Builds the Compose screen where a user picks one menu category from a list of radio-button rows
 * and confirms the choice with a bottom button. CategorySelectionScreen reads categories and the
 * current selection from CategorySelectionViewModel's uiState and passes them to the stateless
 * CategorySelectionScaffold. Tapping a row's radio button starts CategorySelectionEffect in a
 * coroutine, and whatever selection the state then holds is shown on the next recomposition. The
 * bottom button reports the selected category id to the caller and then calls onBack.
 */
package menu.categoryselection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.categoryselection.CategorySelectionViewModel
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.launch
import menu3.Category
import app.theme.TextStyles
import app.theme.ColorPalette
import app.theme.Dimens as Strokes
import app.theme2.Dimens
import app.drilldown.BannerButton

@Composable
fun SelectCategoryButton(modifier: Modifier, selected: Boolean, onSelectedCategoryChanged: () -> Unit) {
    Column(modifier = modifier) {
        // Thickness comes from the app.theme Dimens imported as Strokes, while spacing comes from
        // app.theme2.Dimens, so the two sets of values are tuned separately.
        Divider(modifier = Modifier, color = ColorPalette.shadowTint, thickness = Strokes.dividerThickness)
        // The selected flag is true only when a category is chosen. The button's click always goes
        // to onSelectedCategoryChanged.
        BannerButton(
            onSelectedCategoryChanged,
            R.string.menu_item_category_selection_page_button,
            modifier.padding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding),
            selected,
        )
    }
}

@Composable
fun CategoryItem(category: Category, modifier: Modifier, isSelected: (Category) -> Boolean, onCategoryItemSelect: (Category) -> Unit) {
    // Rows are full width with horizontal padding, so the dividers line up with the text rather
    // than the screen edge.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // weight(1f) lets the name take all the space left over, which keeps the radio button
            // at the row's end however long the name is.
            Text(
                text = category.name,
                modifier =
                Modifier
                    .padding(start = Dimens.textPadding, top = Dimens.horizontalPadding, bottom = Dimens.textPadding)
                    .weight(1f),
                style =
                TextStyles.typography.body1,
            )
            // Selection is asked of the caller's predicate on each recomposition, so the item
            // itself holds no selection state.
            val categorySelected = isSelected(category)

            // Only the radio button reacts to taps, because the Row has no click handler.
            RadioButton(
                selected = categorySelected,
                onClick = { onCategoryItemSelect(category) },
                colors =
                RadioButtonDefaults.colors(selectedColor = ColorPalette.controlTint, unselectedColor = ColorPalette.controlTint),
            )
        }
        Divider(modifier = Modifier.padding(top = Dimens.verticalPadding), color = ColorPalette.shadowTint, thickness = Strokes.dividerThickness)
    }
}

/**
 * onCategorySelected defaults to a no-op, so a caller that only needs dismissal can pass onBack
 * alone.
 */
@Composable
fun CategorySelectionScreen(onBack: () -> Unit, model: CategorySelectionViewModel = hiltViewModel(), onCategorySelected: (String?) -> Unit = {}) {
    val uiState by model.uiState.collectAsState()
    val categories: List<Category> = uiState.categories
    val selectedCategory: Category? = uiState.selectedCategory

    // A click handler cannot call suspend code directly, so a scope tied to this composition runs
    // the effect and is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    CategorySelectionScaffold(
        categories = categories,
        selectedCategory = selectedCategory,
        onBack = onBack,
        onCategorySelect = { category: Category
            ->
            scope.launch { CategorySelectionEffect(model, category) }
        },
        onCategoryChanged = {
            // Reads the selection current at click time, not at composition time
            onCategorySelected(uiState.selectedCategory?.id)
            onBack()
        },
    )
}

/**
 * Holds no state: everything comes from its parameters, so it can be shown with fixed data.
 */
@Composable
fun CategorySelectionScaffold(categories: List<Category>, selectedCategory: Category?, onBack: () -> Unit, onCategoryChanged: () -> Unit, onCategorySelect: (Category) -> Unit) {
    Scaffold(
        topBar = { CategorySelectionTopBar(onBack) },
        bottomBar = {
            SelectCategoryButton(
                modifier = Modifier.fillMaxWidth(),
                selected = selectedCategory != null,
                onSelectedCategoryChanged = onCategoryChanged,
            )
        },
        backgroundColor = ColorPalette.background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier.padding(innerPadding),
                contentPadding = PaddingValues(Dimens.contentPadding),
                content = CategoryLazyListBuilder(categories = categories, onCategoryClick = onCategorySelect, selectedCategory = selectedCategory),
            )
        },
    )
}

@Composable
private fun CategorySelectionTopBar(onBack: () -> Unit) {
    Column {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.menu_item_category_selection_page_title),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyles.typography.body1,
            )
            // clickable is applied before padding, so the padded area around the icon also counts
            // as part of the tap target.
            Image(
                painter = painterResource(R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier
                    .clickable { onBack() }
                    .padding(Dimens.horizontalPadding)
                    .align(Alignment.CenterEnd),
            )
        }
        Divider(modifier = Modifier, color = ColorPalette.shadowTint, thickness = Strokes.dividerThickness)
    }
}
