/*
 * Renders one message as a vertical card: a single-line title, a bordered box holding the message
 * time relative to the supplied current time, and the body, with fixed spacers between them. When
 * the message is null, each text slot gets empty text under a shimmering placeholder of the medium
 * shape, so the card keeps its layout while loading. Placeholder settings are repeated on all
 * three Text calls, so a style change must be made in each one.
 */
package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import app.messages.model.Message
import app.theme2.Colors
import palette.Strokes
import app.theme3.Dimens
import app.timestamp.formatRelative
import java.time.Instant

/**
 * A card that displays a message.
 *
 * @param message The message to display, or null to show placeholders instead.
 * @param now The current time.
 */
@Composable
fun EntryCard(message: Message?, now: Instant) {
    // A null message gives empty text here, which the placeholder below then covers.
    val title = message?.title ?: ""

    // fillMaxHeight(0.8f) takes 80% of the parent's maximum height; for example, a 500dp limit
    // gives a 400dp card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(Dimens.screenPadding)
    ) {
        // softWrap false plus maxLines 1 keep the title on one line, cutting long text with an
        // ellipsis.
        Text(
            text = title,
            modifier = Modifier.placeholder(
                visible = message == null,
                color = Colors.placeholder,
                shape = MaterialTheme.shapes.medium,
                highlight = PlaceholderHighlight.shimmer(Colors.placeholderHighlight)
            ),
            color = Colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))
        Box(
            modifier = Modifier
                .border(BorderStroke(Strokes.thin, Colors.cardBorder), MaterialTheme.shapes.medium)
                .padding(Dimens.cardPadding)
        ) {
            // The text is relative to the caller's now, not the wall clock, so it only changes
            // when the caller recomposes with a new Instant. A present message with a null
            // timestamp shows empty text with no placeholder.
            val timeString = message?.timestamp?.let { timestamp ->
                formatRelative(timestamp, now, LocalContext.current)
            } ?: ""
            Text(
                text = timeString,
                modifier = Modifier.placeholder(
                    visible = message == null,
                    color = Colors.placeholder,
                    shape = MaterialTheme.shapes.medium,
                    highlight = PlaceholderHighlight.shimmer(Colors.placeholderHighlight)
                ),
                color = Colors.textPrimary,
                style = MaterialTheme.typography.titleSmall
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacing))
        val bodyText = message?.body ?: ""
        // Unlike the title, the body has no line limit.
        Text(
            text = bodyText,
            modifier = Modifier.placeholder(
                visible = message == null,
                color = Colors.placeholder,
                shape = MaterialTheme.shapes.medium,
                highlight = PlaceholderHighlight.shimmer(Colors.placeholderHighlight)
            ),
            color = Colors.textPrimary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
