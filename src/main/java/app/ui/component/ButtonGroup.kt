package app.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A top bar whose title group is one button: a click anywhere on it runs onClick.
 */
@Composable
fun ButtonGroup(
    title: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    TopAppBar {
        Row(
            modifier = Modifier.fillMaxSize().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            title()
        }
    }
}
