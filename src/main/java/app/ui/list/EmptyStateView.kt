/*
 * Draws a full-size empty-state column: an 80 dp icon loaded from a URI, then a title, with fixed
 * spacers between them and both centered horizontally. While the icon loads or if it fails, a
 * bundled drawable shows instead.
 */
package app.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R
import theme.Spacing

@Composable
fun displayEmptyState(
    title: String,
    iconUri: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(Spacing.i))
        // The placeholder covers the load in progress and the error covers a failed or unreadable
        // URI, so both show the same local drawable. A null contentDescription leaves the icon
        // unannounced to accessibility services.
        AsyncImage(
            model = iconUri,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            placeholder = painterResource(id = R.drawable.subscription_mgmt_no_subscriptions),
            error = painterResource(id = R.drawable.subscription_mgmt_no_subscriptions),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(Spacing.f))
        Text(
            text = title,
        )
        Spacer(modifier = Modifier.height(Spacing.h))
    }
}
