/*
 * Handles a saved category: launches NewMenuViewJob with the sheet state, shows a long toast, then
 * reports the menu's template id through onSaved.
 */
package menu.management.ui

import android.content.Context
import android.widget.Toast
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Menu
import menu3.Category

class SaveCategoryHandler(
    private val context: Context,
    private val state: androidx.compose.material.ModalBottomSheetState,
    private val onSaved: (String) -> Unit,
    private val scope: CoroutineScope
) : Function2<Category, Menu, Unit> {
    override fun invoke(
        category2: Category,
        menu2: Menu
    ) {
        // launch returns at once, so the toast and onSaved run without waiting for this coroutine.
        scope.launch { NewMenuViewJob(state) }
        Toast.makeText(context, context.getString(R.string.category_saved), Toast.LENGTH_LONG)
            .show()
        onSaved(menu2.menuTemplateId)
    }
}
