/*
 * Draws a screen header: a full-width row holding a back icon, a title and a more icon, with a
 * divider underneath. A tap on the back icon calls onBackPressed, and a tap on the more icon calls
 * onMoreClick, which does nothing by default.
 */
package app.drilldown

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.Dimens
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

@Composable
fun topBar(
  title: String,
  onBackPressed: () -> Unit,
  modifier: Modifier = Modifier,
  onMoreClick: () -> Unit = {},
) {
  Column {
    // The caller's modifier applies only to this row. The enclosing column and the divider do not
    // get it.
    Row(
      modifier = modifier.fillMaxWidth().padding(start = Dimens.edgePadding, end = Dimens.edgePadding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Clickable comes before padding, so the vertical padding counts as part of the back icon's
      // tap area.
      Image(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = "",
        modifier = Modifier.clickable { onBackPressed() }.padding(top = Dimens.iconPadding, bottom = Dimens.iconPadding),
      )
      // Weight 1 makes the title fill all space between the two icons, so its centered text sits
      // midway and the more icon stays at the end.
      Text(
        text = title,
        style = TextStyles.typography.h6,
        textAlign = TextAlign.Center,
        modifier = Modifier.weight(1f),
      )
      Image(
        painter = painterResource(R.drawable.ic_more_horiz),
        contentDescription = "",
        modifier = Modifier.clickable { onMoreClick() },
      )
    }
    // The divider spans the column's width directly under the icon row.
    Divider(
      color = ColorPalette.shadowTint,
      thickness = Dimens.dividerThickness,
    )
  }
}
