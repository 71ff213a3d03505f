package theme2

import androidx.compose.ui.unit.dp

/**
 * The label product selection rows' spacing (productselection.SelectAllRow, ProductLabelContent):
 * 16dp, as app.theme2.Colors spaces the like rows (its spacing, edgePadding, contentPadding).
 */
object Colors {
    val rowStartPadding = 16.dp
    val rowEndPadding = 16.dp
    val itemSpacing = 16.dp
}
