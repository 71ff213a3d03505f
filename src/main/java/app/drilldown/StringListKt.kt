package app.drilldown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Shapes
import app.theme2.Colors
import app.theme.Spacing

/**
 * Horizontal row of strings.
 * The selected entry is drawn on a white, bordered background.
 *
 * Params:
 * - items: list of strings to display
 * - modifier: outer modifier
 * - selectedIndex: current selected index (0-based)
 * - onItemSelected: callback with 0-based index when an entry is clicked
 */
@Composable
fun StringList(
  items: List<String>,
  modifier: Modifier = Modifier,
  selectedIndex: Int = 0,
  onItemSelected: (Int) -> Unit = {}
) {
  Row(
    modifier = modifier
      .padding(0.dp)
      .background(ColorPalette.backgroundMuted, Shapes.segmented)
  ) {
    items.forEachIndexed { idx, label ->
      var itemModifier: Modifier = Modifier.padding(Spacing.spacingXs)
      // There is no bounds check. An index outside 0..lastIndex, such as -1, highlights nothing.
      if (idx == selectedIndex) {
        // The spacingXs padding comes first, so the white fill and border are inset, leaving a
        // muted gap around the selected segment.
        itemModifier = itemModifier
          .background(Color.White, Shapes.segmented)
          .border(1.dp, Colors.borderSelected, Shapes.segmented)
      }

      // Unlike FilterItem, clicking the already selected entry still calls onItemSelected with its
      // index.
      Box(
        modifier = itemModifier.clickable { onItemSelected(idx) },
        contentAlignment = Alignment.Center
      ) {
        Text(
          text = label,
          modifier = Modifier.padding(horizontal = Spacing.spacingLg, vertical = Spacing.spacingSm)
        )
      }
    }
  }
}
