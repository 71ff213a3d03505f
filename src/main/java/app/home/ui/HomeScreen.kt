/*
 * Renders the home feed as a lazy vertical list and picks a composable for each row from the
 * item's HomeItem subtype. Two wrapped content handlers are built before the list and shared by
 * the to-do and premium-service rows. The other row types get the raw onEvent callback and their
 * list index instead.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.content.model2.ContentContentItemFields
import app.home.HomeEvent
import app.home.HomeItem
import app.home.HomeUiState
import app.home.premium.PremiumServiceItem
import app.ui.theme.TextStyles
import app.todo.ui.showTodoTasks
import com.zaldavan.otter.mobile.screen.home.model.Action

/**
 * The home page: one row per home item, in the order the content lists them. Content clicks and
 * displays go to the callbacks and, for to-do tasks and premium services, are also sent to the view
 * model as content events.
 */
@Composable
internal fun HomeScreen(
    state: HomeUiState,
    onContentClickedV2: (Action) -> Unit,
    onContentDisplayedV2: (Action) -> Unit,
    onContentClicked: (ContentContentItemFields) -> Unit,
    onContentDisplayed: (ContentContentItemFields) -> Unit,
    onEvent: (HomeEvent) -> Unit,
) {
    // Keyed on both callbacks, so a new handler is built only when one of them changes. Rows
    // therefore get the same instance on every recomposition and are not handed a new lambda each
    // time.
    val onItemClicked = remember(onContentClicked, onEvent) { ContentClickHandler(onContentClicked, onEvent) }
    // Keyed the same way as onItemClicked, for the display path.
    val onItemDisplayed = remember(onContentDisplayed, onEvent) { ContentClickEventHandler(onContentDisplayed, onEvent) }
    // The test tag lets UI tests find this list. Rows are spaced 12dp apart inside 16dp of padding
    // on every side.
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("home_content_list"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The index is passed to quick-entry, image and IPO cards; IpoCardContent uses it as its
        // facilityId. Any subtype that is not listed falls to the else branch and renders nothing.
        itemsIndexed(state.items) { index, item ->
            when (item) {
                is HomeItem.QuickEntryItem -> HomeContentRenderer(item, onEvent, index)
                is HomeItem.ImageCardItem -> ContentComposable(item, onEvent, index)
                is HomeItem.IpoCardItem -> IpoCardContent(item, onEvent, index)
                is HomeItem.TodosItem -> showTodoTasks(item.title, item.tasks, onItemClicked, onItemDisplayed)
                is HomeItem.SectionTitleItem -> Text(item.title, style = TextStyles.titleMedium)
                is HomeItem.PremiumServiceItem -> {
                    // This field may be null. In that case the let calls below skip the handlers,
                    // so clicks and impressions on this card send nothing.
                    val content = item.data.contentContentItemFields
                    // The lambdas capture content, and both handlers go through let, so each
                    // handler receives the non-null fields object itself.
                    PremiumServiceItem(
                        item.data,
                        onClick = { content?.let(onItemClicked) },
                        onImpression = { content?.let(onItemDisplayed) },
                    )
                }
                else -> Unit
            }
        }
    }
}
