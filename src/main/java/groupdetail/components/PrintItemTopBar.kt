/*
 * Shows the screen's top app bar on the theme's primary colour, with a back arrow on the left, a
 * centred title and a more-options icon on the right. It holds no state, and both buttons only
 * forward taps to the caller's callbacks.
 */
package groupdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.valrerio.otter_merchant.R
import dimens.Dimens
import app.theme.AppColors
import app.theme.AppTypography

@Composable
internal fun PrintItemTopBar(
    title: String = "",
    onMoreOptionsClick: () -> Unit,
    onNavigateUpClick: () -> Unit
) {
    TopAppBar(backgroundColor = MaterialTheme.colors.primary) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow has no content description and only calls onNavigateUpClick.
            IconButton(onClick = onNavigateUpClick) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
            // weight(1f) gives the title all the width left between the two icon buttons, so the
            // centred text sits between them. The empty default title leaves that space blank.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AppColors.topBarTitle,
                textAlign = TextAlign.Center,
                style = AppTypography.title
            )
            // The image carries its own clickable with padding, so a tap on it is handled there.
            // Both this path and the IconButton call onMoreOptionsClick.
            IconButton(onClick = onMoreOptionsClick) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_print_tiem_more_options),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = { onMoreOptionsClick() })
                        .padding(Dimens.iconPadding)
                )
            }
        }
    }
}
