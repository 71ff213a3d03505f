/*
 * Renders a fixed-width magnet card listing status entries above an outlined button. The card and
 * the button both call the same onClick. The card's height comes from the caller, while the width
 * is fixed at 167dp. Each entry row maps its icon key to one of two status icon fields from the
 * state. The button's border and label colors come from optional hex strings that fall back to
 * black.
 */
package app.home.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.LargeMagnetListState

@Composable
fun showMagnetList(
    state: LargeMagnetListState,
    height: Dp,
    onClick: () -> Unit = {},
    onActionClick: (Action) -> Unit = {},
) {
    // The block handed to VisibilityEffect reports the state's action through onActionClick and
    // does nothing when action is null.
    VisibilityEffect {
        state.action?.let { action ->
            onActionClick(action)
        }
    }

    // corner radius given in percent of the shape size
    val shape = RoundedCornerShape(12)

    ImageBox(
        modifier = Modifier
            .height(height)
            .width(167.dp)
            .testTag("MagnetWithImage"),
        shape = shape,
        onClick = onClick
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))
            // One 20dp row per entry; an empty list leaves only the top spacer and the button.
            state.magnetEntryList.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.title,
                        color = ColorPalette.black,
                        style = TextStyles.captionLarge
                    )

                    // The weighted spacer takes all leftover width, so the title stays left while
                    // icon and subtitle pack together at the right, leaving SpaceBetween no free
                    // space to share.
                    Spacer(Modifier.weight(1f))

                    // Only these two exact keys pick an icon; any other key, including a different
                    // case, draws none and leaves the subtitle alone at the right edge.
                    val statusIconUrlFields = when (it.icon) {
                        "status_ok_icon" -> state.statusOkIconUrlFields

                        "status_error_icon" -> state.statusErrorIconUrlFields

                        else -> null
                    }

                    statusIconUrlFields?.let {
                        ResourceIcon(
                            resourceIconFields = it,
                            modifier = Modifier
                                .height(16.dp)
                                .width(16.dp),
                        )
                    }

                    // Here it refers to the entry again, since the let above shadowed it only
                    // inside its own block.
                    Text(
                        text = it.subtitle,
                        color = ColorPalette.inverseSurface,
                        style = TextStyles.labelMedium
                    )
                }
            }

            // The button shares the card's onClick, so tapping either reports the same event.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .height(36.dp),
                border = BorderStroke(
                    1.dp,
                    state.buttonBorderColor?.let { parseHexColor(it) }
                        ?: ColorPalette.black
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
            ) {
                MagnetButtonLabel(state)
            }
        }
    }
}
