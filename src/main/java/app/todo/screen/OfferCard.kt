/*
 * Draws a backend to-do item as a flat white card with a thin border. The layout matches the ads
 * task card: an image with title and subtitle, then a tappable row holding an outlined label. The
 * fields differ: the image comes from task.image, and the second line comes from task.subTitle. A
 * tap creates an OfferClickAction, which passes the item to the caller's callback as
 * TaskItemAction.BackendTaskItemAction.
 */
package app.todo.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.model.GetToDoTasksQuery
import app.image.state.StateImage
import app.theme.AppShapes
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Shapes
import app.theme2.AppSpacing
import app.todo2.TaskItemAction
import com.valrerio.otter_merchant.R

@Composable
@Suppress("FunctionNaming")
fun renderOfferCard(task: GetToDoTasksQuery.Data.Todos.TodoItem, on: (TaskItemAction) -> Unit) {
    // With zero elevation, the card is marked off from its surroundings only by the 0.5dp outline;
    // its height follows the content.
    Card(
        modifier =
        Modifier.wrapContentHeight(),
        shape = AppShapes.card,
        backgroundColor = Color.White,
        border = BorderStroke(.5.dp, ColorPalette.outlineVariant),
        elevation = 0.dp,
    ) {
        Column {
            Row {
                // The image gets 16dp of padding all round and is cropped to fill its bounds.
                StateImage(
                    modifier =
                    Modifier.padding(16.dp),
                    url = task.image,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                Column {
                    // A top spacer of the content padding keeps the title off the card's upper
                    // edge.
                    Spacer(modifier = Modifier.size(AppSpacing.contentPadding))
                    // If the title or subtitle is null, an empty string is shown instead, so the
                    // card still lays out.
                    Text(
                        text = task.title.orEmpty(),
                        style = TextStyles.labelLarge,
                    )
                    Text(
                        text = task.subTitle.orEmpty(),
                        color = Color(0xFF525252),
                        style = TextStyles.titleMedium,
                    )
                }
            }
            Column {
                // Only this row is clickable. OfferClickAction implements () -> Unit, so the same
                // object serves as the onClick lambda.
                Row(
                    modifier =
                    Modifier.clickable(
                        onClick =
                        OfferClickAction(
                            offer = task,
                            onClick = on,
                        ),
                    ),
                ) {
                    // The label is shifted right by a fixed 64dp gap.
                    Spacer(modifier = Modifier.width(64.dp))
                    Card(
                        shape = Shapes.label,
                        backgroundColor = Color.White,
                        border = BorderStroke(1.dp, ColorPalette.outlineVariant),
                        elevation = 0.dp,
                    ) {
                        // The label text is a fixed string resource, the same one the ads card
                        // uses, whatever the item holds.
                        Text(modifier = Modifier.padding(13.dp), text = stringResource(R.string.home_urgent_task_ofo_name))
                    }
                }
                // Bottom spacing keeps the label row clear of the card's lower border.
                Spacer(modifier = Modifier.height(AppSpacing.contentPadding))
            }
        }
    }
}
