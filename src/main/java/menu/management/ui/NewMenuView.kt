/*
 * Builds the menu-management screen, whose bottom button opens a modal sheet for creating a
 * category. NewMenuView creates the sheet state and coroutine scope once and passes both down to
 * NewMenuMainView. As a result, the new-category button and the sheet's cancel and save handlers
 * all act on one shared sheet. Both system back and the top bar's back arrow leave through
 * onFinishMenuManagement.
 */
package menu.management.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.drilldown.ButtonSection
import app.drilldown.topBar
import app.theme.ColorPalette
import app.theme2.Colors
import category.ui.EditCategoryView
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Category

/**
 * Stateless layout: the sheet state and scope it drives come from the caller.
 */
@Composable
fun NewMenuMainView(
    onFinishMenuManagement: () -> Unit,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Content is empty, so only the top bar and the new-category button are drawn; the click runs
    // expandSheetCoroutine inside the supplied scope.
    Scaffold(
        topBar = {
            topBar(
                title = stringResource(R.string.menu_management),
                onBackPressed = { onFinishMenuManagement() },
            )
        },
        bottomBar = {
            ButtonSection(
                labelRes = R.string.category_new,
                onClicked = {
                    coroutineScope.launch { expandSheetCoroutine(modalBottomSheetState) }
                },
            )
        },
        backgroundColor = ColorPalette.screenBackground,
        content = { },
    )
}

@Composable
fun NewMenuView(
    onFinishMenuManagement: () -> Unit = NoOpAction,
    onCategoryCreated: (String) -> Unit = NoOpStringAction,
) {
    // System back goes to the same exit callback as the top bar's back arrow.
    BackHandler { onFinishMenuManagement() }
    // The sheet only ever rests hidden or fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetNotHalfExpandedPredicate,
    )
    // Tied to this composition, so coroutines launched from it are cancelled when NewMenuView
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The sheet always edits a fresh Category() as a new category.
    ModalBottomSheetLayout(
        sheetContent = {
            EditCategoryView(
                category = Category(),
                isNewCategory = true,
                onCancel = LaunchNewSheetAction(modalBottomSheetState, coroutineScope),
                onSave = SaveCategoryHandler(context, modalBottomSheetState, onCategoryCreated, coroutineScope),
                testTag = "new_button",
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = Colors.sheetCornerRadius, topEnd = Colors.sheetCornerRadius),
    ) {
        // Receives the same scope and sheet state, so its button opens this sheet.
        NewMenuMainView(onFinishMenuManagement, coroutineScope, modalBottomSheetState)
    }
}

/**
 * Passed as confirmValueChange, where false vetoes a transition: HalfExpanded is refused, while
 * Hidden and Expanded are accepted.
 */
object SheetNotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue): Boolean = state != ModalBottomSheetValue.HalfExpanded
}

/**
 * Default for onCategoryCreated, and it ignores the string it receives.
 */
object NoOpStringAction : (String) -> Unit {
    override fun invoke(text: String) { }
}
