/*
 * Renders a PromoContent card by first copying each variant's fields into shared locals, then
 * laying them out the same way for every variant. The title, description, action text, image,
 * reminder colours and progress come from these locals. A Box stacks the reminder tag over the
 * main row.
 */
package app.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.PromoContent
import coil.compose.AsyncImage

/**
 * A promotion card: its title and description or progress, the action text, the end image, and an
 * optional reminder tag in the top end corner. Reports itself shown once through onVisible.
 */
@Composable
internal fun StateCard(
    state: PromoContent,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    onVisible: (() -> Unit)? = null,
) {
    // Without onVisible no visibility effect is set up.
    if (onVisible != null) {
        VisibilityEffect { onVisible() }
    }
    // For IauHasOrders the description is built by concatenation: label "Orders: ", quantity 5 and
    // unit " pcs" give "Orders: 5 pcs". A null label adds nothing.
    val (title, description, actionText) = when (state) {
        is PromoContent.Iap -> Triple(state.title, state.subtitle, state.actionText)
        is PromoContent.IauNoOrders -> Triple(state.title, state.description, state.actionText)
        is PromoContent.IauHasOrders ->
            Triple(state.title, "${state.orderQuantityLabel.orEmpty()}${state.orderQuantity}${state.orderUnit}", state.actionText)
    }
    // Destructures a four-element List, so the four values share the list's common element type.
    val (endImage, reminder, reminderColor, reminderBackground) = when (state) {
        is PromoContent.Iap -> listOf(state.endImageUrl, state.topEndReminderText, state.topEndReminderTextColor, state.topEndReminderBackgroundColor)
        is PromoContent.IauNoOrders -> listOf(state.endImageUrl, state.topEndReminderText, state.topEndReminderTextColor, state.topEndReminderBackgroundColor)
        is PromoContent.IauHasOrders -> listOf(state.endImageUrl, state.topEndReminderText, state.topEndReminderTextColor, state.topEndReminderBackgroundColor)
    }
    // Iap has no progress, so it never shows a bar.
    val progress = when (state) {
        is PromoContent.IauNoOrders -> state.progressFraction
        is PromoContent.IauHasOrders -> state.progressFraction
        is PromoContent.Iap -> null
    }
    // The card is clickable only when the state has an action; otherwise onCardClick is never
    // called.
    Card(modifier = modifier.clickable(enabled = state.action != null, onClick = onCardClick)) {
        Box {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                    description?.let { Text(it, style = MaterialTheme.typography.caption) }
                    // The fraction is passed to LinearProgressIndicator unchanged.
                    progress?.let { LinearProgressIndicator(progress = it, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) }
                    Text(actionText, style = MaterialTheme.typography.button)
                }
                endImage?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(64.dp)) }
            }
            // The reminder uses white text and the theme's primary background when its colours are
            // null or do not parse.
            reminder?.let {
                Text(
                    it,
                    color = reminderColor?.toColorOrNull() ?: Color.White,
                    style = MaterialTheme.typography.overline,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(reminderBackground?.toColorOrNull() ?: MaterialTheme.colors.primary)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
    }
}
