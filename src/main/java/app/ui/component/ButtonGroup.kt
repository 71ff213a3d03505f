package app.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Dimens

/**
 * A group holding the given title; a click anywhere in the group calls [onClick] (the subscription
 * screen's title bar navigates up with it).
 */
@Composable
fun ButtonGroup(
    title: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        title()
    }
}
