package design

import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

/**
 * The select-all checkbox (productselection.SelectAllRow): Material's tri-state checkbox, as
 * app.sheet.ToggleSwitchState draws it (that one is not in the build).
 */
@Composable
fun ToggleSwitchState(triState: ToggleableState, onClick: (() -> Unit)?) = TriStateCheckbox(state = triState, onClick = onClick)
