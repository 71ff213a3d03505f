package app.sheet

import androidx.compose.ui.unit.dp

/** The sheet widgets' sizes as the dialogs and dual buttons use them (Dimens.IconSize: a button's least height). */
object Dimens {
    val IconSize = app.sheet.IconSize.dp
}
