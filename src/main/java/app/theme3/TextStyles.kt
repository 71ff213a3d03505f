package app.theme3

import app.theme2.AppTypography
import f1.g8_2
import vt.a_2
import androidx.compose.ui.text.font.FontWeight

internal object TextStyles {

    // the last argument of each call marks which parameters keep their defaults
    val textStyles = g8_2(
        null,
        androidx.compose.ui.text.TextStyle(0L, a_2.u(64), FontWeight.f, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),
        androidx.compose.ui.text.TextStyle(0L, a_2.u(42), FontWeight.f, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        androidx.compose.ui.text.TextStyle(0L, a_2.u(28), FontWeight.g, null, AppTypography.fontFamily, 0L, null, null, a_2.u(36), 196569),

        androidx.compose.ui.text.TextStyle(0L, a_2.u(26), FontWeight.g, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        androidx.compose.ui.text.TextStyle(0L, a_2.u(21), FontWeight.g, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        androidx.compose.ui.text.TextStyle(0L, a_2.u(19), FontWeight.e, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),
        androidx.compose.ui.text.TextStyle(0L, a_2.u(16), FontWeight.i, null, AppTypography.fontFamily, 0L, null, null, a_2.u(24), 196569),

        androidx.compose.ui.text.TextStyle(0L, a_2.u(16), FontWeight.f, null, AppTypography.fontFamily, 0L, null, null, a_2.u(22), 196569),

        androidx.compose.ui.text.TextStyle(ColorTokens.alphaLow, a_2.u(14), FontWeight.f, null, AppTypography.fontFamily, 0L, null, null, a_2.u(20), 196568),
        null,
        15361
    )
}
