/*
 * Holds composable preview content for the label settings UI. One lambda renders two fixed text
 * lines in a full-width column. The other renders LabelSettingsSection with sample values and
 * click handlers that do nothing.
 */
package printer.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object PrinterPreviews {
  val previewContent: @Composable () -> Unit =
    @Composable {
      ProductLabelPreviewContent()
    }

  /**
   * The ColumnScope receiver means this lambda can only be invoked inside a Column or another
   * ColumnScope.
   */
  private val previewColumnContent: @Composable ColumnScope.() -> Unit =
    @Composable {
      PreviewColumnContent()
    }

  @Composable
  private fun ProductLabelPreviewContent() {
    Column(Modifier.fillMaxWidth()) {
      Text(
        text = "你可以调整打印标签的商品",
        modifier = Modifier.spacing(2),
        style = MaterialTheme.typography.bodyMedium,
      )
      Text(
        text = "默认为所有商品打印标签，你可以点击此处自定义需要打印标签的商品",
        style = MaterialTheme.typography.bodySmall,
      )
    }
  }

  @Composable
  private fun PreviewColumnContent() {
    // isAutoUpdated is not passed, so the section's own default for it applies here.
    LabelSettingsSection(
      labelTemplateDescription = "宽40*高30mm",
      selectedItemsDescription = "同步菜单",
      hasAnyProducts = true,
      onClick = { },
      onItemsSelectionClick = { },
      onTemplateSelectionClick = { },
    )
  }
}
