package app.todo.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.model.GetToDoTasksQuery
import app.theme.AppShapes
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.AppSpacing
import app.todo2.OnboardingTask
import app.todo2.TaskItemAction
import app.todo2.TodoViewState
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask
import navigation.TopAppBar

/**
 * The to-do screen's content: a bar whose up button sends DefaultItemAction (the screen then leaves),
 * a progress indicator while the tasks load, then every task in the state's order (set-up tasks, ads,
 * backend offers), each on its card; a tap sends the task's action.
 */
@Composable
fun TodoContent(state: TodoViewState, on: (TaskItemAction) -> Unit) {
    // The Scaffold's padding is the space the top bar takes; both branches apply it so nothing is
    // drawn under the bar.
    Scaffold(topBar = { TopAppBar(onNavigateUp = { on(TaskItemAction.DefaultItemAction) }) }) { padding ->
        if (state.isLoading) {
            // fillMaxSize lets Alignment.Center put the spinner in the middle of the screen rather
            // than at the top.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // contentPadding lies inside the scrolling content, so 16 dp appears before the first
            // and after the last task, while spacedBy adds gapSize only between tasks.
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.gapSize),
            ) {
                // No keys are given, so row state follows the list position, not the task.
                items(state.todoTasks.allTasks) { task ->
                    when (task) {
                        is OnboardingTask -> renderOtherTask(task, on)
                        is AdsTask -> renderAdsTask(task, on)
                        is GetToDoTasksQuery.Data.Todos.TodoItem -> renderOfferCard(task, on)
                    }
                }
            }
        }
    }
}

/** A set-up task: its type's icon, title and description (a SIM-card task's own text); a tap sends OtherTaskItemAction. */
@Composable
private fun renderOtherTask(task: OnboardingTask, on: (TaskItemAction) -> Unit) {
    // The whole full-width card is the tap target; zero elevation plus the thin border draws an
    // outline instead of a shadow.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { on(TaskItemAction.OtherTaskItemAction(task)) },
        shape = AppShapes.card,
        backgroundColor = Color.White,
        border = BorderStroke(.5.dp, ColorPalette.outlineVariant),
        elevation = 0.dp,
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the icon decorative, so screen readers skip it.
            Image(painterResource(task.taskType.iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
            Column(Modifier.padding(start = AppSpacing.contentPadding)) {
                Text(text = stringResource(task.taskType.titleRes), style = TextStyles.labelLarge)
                // Other task types cast to null, and a SIM-card task whose override is null also
                // falls back to the type's description resource.
                Text(
                    text = (task as? OnboardingTask.SimCardTask)?.overrideDescriptionText
                        ?: stringResource(task.taskType.descriptionRes),
                    color = ColorPalette.darkGray,
                    style = TextStyles.titleMedium,
                )
            }
        }
    }
}
