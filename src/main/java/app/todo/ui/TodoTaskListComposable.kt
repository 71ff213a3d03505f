package app.todo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.content.model2.ContentContentItemFields
import theme.ColorPalette.DividerColor
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R

@Composable
fun showTodoTasks(
  title: String,
  todoTasks: List<TodoTaskData>,
  onContentClicked: (ContentContentItemFields) -> Unit,
  onContentDisplayed: (ContentContentItemFields) -> Unit,
) {
  Column {
    Text(
      text = title,
      modifier = Modifier,
      style = TextStyles.titleMedium,
    )
    Spacer(modifier = Modifier.height(12.dp))
    Card(
      shape = RoundedCornerShape(12.dp),
      backgroundColor = Color.White,
      border = BorderStroke(1.dp, colorResource(R.color.strokeRaiseColor)),
      elevation = 0.dp,
    ) {
      Column {
        // Dividers go only before rows after the first, so one task shows no divider and an empty
        // list shows an empty card.
        todoTasks.forEachIndexed { index, task ->
          if (index > 0) {
            Divider(
              modifier = Modifier.padding(horizontal = 16.dp),
              color = DividerColor,
            )
          }
          TodoTaskItem(
            task = task,
            onContentClicked = remember(task, onContentClicked) {
              OnContentClickedLambda(task, onContentClicked)
            },
            onContentDisplayed = onContentDisplayed,
          )
        }
      }
    }
  }
}
