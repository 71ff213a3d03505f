/*
 * Shows a sheet with a title, a single-line name field and Delete, Cancel and Save buttons for one
 * category within a menu. Save and Delete each build an action object and invoke it in the view
 * model's scope, so the work keeps running after the sheet leaves composition. Results come back
 * only through the view model's sharedState, which this sheet collects and routes by each event's
 * isDeleted flag; onSave and onDelete are called only from that collection, never from a button.
 */
package category.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.theme.TextStyles
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import dimens.Dimens
import kotlinx.coroutines.launch
import menu3.Category
import menu3.Menu

/**
 * The category list's bottom sheet: edits a category's name and saves it through the category
 * view model (created when isNewCategory, screenName as the analytics source; else updated), or
 * deletes it. The view model's saved events go to onSave, its deleted events to onDelete.
 */
@Composable
fun CategoryEditSheet(
    category: Category,
    isNewCategory: Boolean,
    menu: Menu?,
    onDismiss: () -> Unit,
    onSave: (Category, Menu) -> Unit,
    onDelete: (Category, Menu) -> Unit,
    screenName: String,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // Keyed on the view model, so the collection starts once and restarts only if a different view
    // model is passed; it is cancelled when the sheet leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.sharedState.collect { event ->
            if (event.isDeleted) onDelete(event.category, event.menu) else onSave(event.category, event.menu)
        }
    }
    // Keyed on category: passing a different category resets the field to that category's name and
    // discards what was typed.
    var name by remember(category) { mutableStateOf(category.name) }
    Column(modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding)) {
        Text(
            text = stringResource(id = if (isNewCategory) R.string.category_new else R.string.edit),
            style = TextStyles.typography.h6,
        )
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Delete appears only for an existing category with a known menu, because the delete
            // action is built with the menu.
            if (!isNewCategory && menu != null) {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch { DeleteCategoryAction(viewModel, category, menu)() }
                }) { Text(text = stringResource(id = R.string.button_delete)) }
            }
            TextButton(onClick = onDismiss) { Text(text = stringResource(id = R.string.button_cancel)) }
            // Disabled for a blank name or a null menu; the inner null check repeats the menu
            // condition so menu is smart-cast to non-null inside the launch. The name is saved as
            // typed, untrimmed: " Tea " is sent with its spaces.
            TextButton(
                onClick = {
                    val edited = category.copy(name = name)
                    if (menu != null) {
                        viewModel.viewModelScope.launch {
                            if (isNewCategory) CreateCategoryAction(viewModel, edited, screenName, menu)()
                            else UpdateCategoryCoroutine(viewModel, edited, menu)()
                        }
                    }
                },
                enabled = name.isNotBlank() && menu != null,
            ) { Text(text = stringResource(id = R.string.button_save)) }
        }
    }
}
