package menu.management.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import menu3.Category

@Composable
fun CategoryList(
    categories: List<Category>,
    selectedCategory: Category?,
    modifier: Modifier = Modifier,
    onCategoryClick: (Category?) -> Unit = {}
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Keys are category ids, so two categories of one name still get keys of their own.
        itemsIndexed(
            items = categories,
            key = { _, category -> category.id }
        ) { index, _ ->
            CategoryListRow(
                items = categories,
                selectedItem = selectedCategory,
                onItemClick = onCategoryClick,
                index = index
            )
        }
    }

    // Scrolls the selected category into view whenever it changes.
    LaunchedEffect(selectedCategory) {
        // indexOf gives -1 for a null or missing selection, which skips the scroll; a changed
        // category list alone does not re-run this.
        categories.indexOf(selectedCategory).takeIf {
            it >= 0
        }?.let {
            listState.animateScrollToItem(it)
        }
    }
}
