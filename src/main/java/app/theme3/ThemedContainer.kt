package app.theme3

import androidx.compose.runtime.Composable
import f1.h2_2
import f1.v_2
import androidx.compose.ui.graphics.Color

object ThemedContainer {

    @Composable
    fun render(content: @Composable () -> Unit) {
        h2_2.a(v_2.e(ColorTokens.colorSecondaryContainer, ColorTokens.colorGradientMid, Color.f, 4074),
            TextStyles.textStyles, ShapeTokens.shapes, content)
    }
}
