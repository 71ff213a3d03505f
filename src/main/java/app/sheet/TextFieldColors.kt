package app.sheet

import androidx.compose.runtime.Composable
import f1.m0_2
import j1.m1_2

/**
 * This interface specifies the colors used by a Text field in different states.
 *
 */
interface TextFieldColors {
    @Composable
    fun textColor(enabled: Boolean, interactionSource: v0.m_2): m0_2

    /**
     * Only the border depends on isError; textColor takes no error flag.
     */
    @Composable
    fun borderColor(enabled: Boolean, isError: Boolean, interactionSource: v0.m_2): m1_2
}
