/*
 * Puts the picker title into the shared close-button app bar and passes the caller's close
 * callback straight through.
 */
package app.itempicker

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dravarex.TopAppBarWithClose
import com.valrerio.otter_merchant.R

@Composable
fun CloseTopBarSection(onCloseClick: () -> Unit) {
    TopAppBarWithClose(onCloseClick) {
        Text(stringResource(R.string.print_section_group_picker_title))
    }
}
