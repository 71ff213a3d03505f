package app.theme2

import androidx.compose.ui.unit.dp

/** Space above the rename-group sheet's error line. */
val errorSpacing = 8.dp
