/*
 * Draws the sharp close icon from a drawable resource through IconPainter, passing no content
 * description.
 */
package app.template.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R
import app.sheet.IconPainter

/**
 * 关闭按钮
 */
@Composable
fun CloseIconContent() {
    IconPainter(
        painter = painterResource(R.drawable.compose_ic_close_sharp),
        contentDescription = null
    )
}
