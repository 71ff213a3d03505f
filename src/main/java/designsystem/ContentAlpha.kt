package designsystem

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable

/** The alpha of an enabled row's content: Material's high content alpha. */
@Composable
fun enabledContentAlpha(): Float = ContentAlpha.high

/** The alpha of a disabled row's content: Material's disabled content alpha. */
@Composable
fun disabledContentAlpha(): Float = ContentAlpha.disabled
