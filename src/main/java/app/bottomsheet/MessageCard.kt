/*
 * Renders one message as a list row in Compose: a bordered, clickable Material card with a
 * circular category avatar on the left and a text column holding the title with a relative
 * timestamp, then a one-line body. MessageRow picks the card color from the read flag, looks up
 * the message's category in the supplied map and passes read state, priority and category to
 * MessageAvatar. MessageAvatar derives circle and icon colors from those values and loads the
 * category icon through Coil. A null message turns every text into a fading placeholder, and a
 * null category makes the avatar circle shimmer.
 */
package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.design.Spacing
import app.messages.model.Category
import app.messages.model.Message
import app.model3.CommsAppMessagePriority
import app.theme3.ColorTokens
import app.theme3.Dimens
import app.timestamp.formatRelative
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import java.time.Instant

/**
 * One message row. Renders:
 *  - category avatar circle, tinted by priority (muted when read);
 *  - title plus relative timestamp on the first line;
 *  - body (one line) below.
 * While [message] is null every part shows a placeholder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun MessageRow(
    modifier: Modifier = Modifier,
    message: Message? = null,
    categories: Map<String, Category> = emptyMap(),
    /** Reference instant for the timestamp formatter; no timestamp is shown when null. */
    now: Instant? = null,
    onClick: () -> Unit = {},
) {
    // Read rows use the surface variant, unread rows white.
    val background = if (message?.isRead == true) {
        ColorTokens.colorSurfaceVariant
    } else {
        // A null message also lands here, because a null isRead is not equal to true.
        ColorTokens.colorWhite
    }

    // An id without a matching entry still counts as a loaded (blank) category.
    val category = message?.categoryId?.let { categories[it] ?: Category(id = "", name = "") }

    // The Surface overload that takes onClick is what needs the ExperimentalMaterialApi opt-in;
    // the card stays clickable while placeholders are shown.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = background,
        border = BorderStroke(Dimens.borderWidth, ColorTokens.colorBorder),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The category is null both while message is null and when a loaded message has no
            // categoryId, so in either case the avatar keeps shimmering.
            MessageAvatar(
                isRead = message?.isRead,
                priority = message?.priority,
                category = category,
                modifier = Modifier
                    .height(Dimens.dimensionLarge)
                    .width(Dimens.dimensionLarge),
            )
            // Fixed gap between the avatar and the text column.
            Spacer(modifier = Modifier.size(Spacing.medium))
            Column {
                // The title takes weight 1f, so the timestamp keeps its natural width at the right
                // end and only the title is ellipsized when space runs short.
                Row {
                    Text(
                        text = message?.title.orEmpty(),
                        modifier = Modifier
                            .weight(1f)
                            .placeholder(
                                visible = message == null,
                                color = ColorTokens.colorPlaceholder,
                                shape = MaterialTheme.shapes.large,
                                highlight = PlaceholderHighlight.fade(ColorTokens.colorSurfaceVariant),
                            ),
                        color = ColorTokens.colorTransparentBlack,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    Spacer(modifier = Modifier.width(Spacing.small))
                    // The timestamp is formatted only when both now and the message's timestamp
                    // are present; otherwise the text is empty, though the placeholder still
                    // covers it while message is null.
                    val timestamp = if (now != null) {
                        message?.timestamp?.let { formatRelative(it, now, LocalContext.current) }
                    } else {
                        null
                    }
                    // This text has no maxLines, so a long formatted timestamp is not cut off the
                    // way the title and body are.
                    Text(
                        text = timestamp.orEmpty(),
                        modifier = Modifier.placeholder(
                            visible = message == null,
                            color = ColorTokens.colorPlaceholder,
                            shape = MaterialTheme.shapes.large,
                            highlight = PlaceholderHighlight.fade(ColorTokens.colorSurfaceVariant),
                        ),
                        color = ColorTokens.colorTextSecondary,
                        style = MaterialTheme.typography.body1,
                    )
                }
                Spacer(modifier = Modifier.height(Spacing.small))
                // The body is limited to one line and ellipsized, whatever its length.
                Text(
                    text = message?.body.orEmpty(),
                    modifier = Modifier.placeholder(
                        visible = message == null,
                        color = ColorTokens.colorPlaceholder,
                        shape = MaterialTheme.shapes.large,
                        highlight = PlaceholderHighlight.fade(ColorTokens.colorSurfaceVariant),
                    ),
                    color = ColorTokens.colorTextSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * Circular category icon. The circle is muted when read, otherwise tinted by
 * priority; the icon is tinted to stand out against it. Shows a shimmering
 * placeholder while [category] is null.
 */
@Composable
public fun MessageAvatar(
    isRead: Boolean?,
    priority: CommsAppMessagePriority?,
    category: Category?,
    modifier: Modifier = Modifier,
) {
    // Local extension mapping a priority to the circle color; UNKNOWN__ and null both give
    // Color.Unspecified, meaning no priority tint.
    fun CommsAppMessagePriority?.toColor(): Color = when (this) {
        CommsAppMessagePriority.PRIORITY_HIGH -> ColorTokens.colorGradientStart
        CommsAppMessagePriority.PRIORITY_MEDIUM -> ColorTokens.colorGradientEnd
        CommsAppMessagePriority.PRIORITY_LOW -> ColorTokens.colorGradientMid
        CommsAppMessagePriority.UNKNOWN__, null -> Color.Unspecified
    }
    // Read state wins over priority: a read high-priority message gets colorSurfaceBright, an
    // unread one gets colorGradientStart.
    val background = when {
        isRead == true -> ColorTokens.colorSurfaceBright
        else -> priority.toColor()
    }
    // White-opaque icons are used only on an unread, known priority; read rows and rows without a
    // priority get the dark foreground instead.
    val foreground = when {
        isRead == true -> ColorTokens.colorTransparentBlack
        priority == null || priority == CommsAppMessagePriority.UNKNOWN__ -> ColorTokens.colorTransparentBlack
        else -> ColorTokens.colorWhiteOpaque
    }

    // MessageRow already sets the same size on the modifier it passes; those earlier size
    // modifiers take precedence over these.
    Box(
        modifier = modifier
            .height(Dimens.dimensionLarge)
            .width(Dimens.dimensionLarge),
    ) {
        // Clip comes before background and placeholder, so both the fill and the shimmer are drawn
        // inside the circle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(background)
                .placeholder(
                    visible = category == null,
                    color = ColorTokens.colorPlaceholder,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = ColorTokens.colorWhite),
                ),
        )

        val icon = category?.iconUrl
        // Without an iconUrl a null model is passed, so AsyncImage has nothing to load.
        val request = if (icon == null) {
            null
        } else {
            ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .build()
        }

        // Tint the icon monochrome in the foreground color.
        val colorFilter = ColorFilter.tint(foreground, BlendMode.SrcIn)
        // The icon is centered at dimensionMedium inside the dimensionLarge circle and cropped to
        // fill it. SrcIn keeps only the icon's shape and paints it in the foreground color, so
        // unread prioritized rows get white icons on the tinted circle. The description falls back
        // to an empty string when there is no category.
        AsyncImage(
            model = request,
            contentDescription = category?.name.orEmpty(),
            modifier = Modifier
                .height(Dimens.dimensionMedium)
                .width(Dimens.dimensionMedium)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter,
        )
    }
}
