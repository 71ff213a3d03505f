/*
 * Keeps the typed name in saveable state, watches the view model's UI state for loading and
 * errors, and reports saved results through a collector started with the composition. Save builds
 * an edited copy of the category and runs the save in the composition's coroutine scope.
 */
package category.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import kotlinx.coroutines.launch
import menu3.Category
import menu3.Menu

/**
 * The category sheet of the new-menu screen: the category's name, Cancel and Save. A new
 * category is saved with a new menu around it (NewMenuAndCategoryCoroutine); the saved category and
 * its menu come back through the view model's events to onSave. A failed save shows the error and
 * keeps the sheet open.
 */
@Composable
fun EditCategoryView(
    category: Category,
    isNewCategory: Boolean,
    onCancel: () -> Unit,
    onSave: (Category, Menu) -> Unit,
    testTag: String,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // Keyed on category.id, so the text survives recreation and resets to the new name when a
    // different category is shown.
    var name by rememberSaveable(category.id) { mutableStateOf(category.name) }
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Collects for as long as this composable stays composed, restarting only if the view model
    // instance changes; each emitted event is passed on as a (category, menu) pair.
    LaunchedEffect(viewModel) {
        viewModel.sharedState.collect { event -> onSave(event.category, event.menu) }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(Colors.padding)) {
        Text(text = stringResource(R.string.category_new), style = TextStyles.titleMedium)
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        if (uiState.throwError) {
            Text(text = stringResource(R.string.category_save_failed), style = TextStyles.caption)
        }
        // Save is disabled while uiState.isLoading is true, which blocks a second tap during a
        // save, and for a blank name such as "   ", matching the trim below.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.button_cancel)) }
            // The name is trimmed before saving, so "  Soup " is saved as "Soup"; the save is
            // launched only for a new category, and leaving the composition cancels it along with
            // the scope.
            Button(
                onClick = {
                    val edited = category.copy(name = name.trim())
                    if (isNewCategory) scope.launch { NewMenuAndCategoryCoroutine(viewModel, edited)() }
                },
                enabled = name.isNotBlank() && !uiState.isLoading,
                modifier = Modifier.testTag(testTag),
            ) { Text(stringResource(R.string.button_save)) }
        }
    }
}
