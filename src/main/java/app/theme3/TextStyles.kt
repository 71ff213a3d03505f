package app.theme3

import app.theme2.AppTypography
import f1.g8_2
import vt.a_2
import z2.z_2

internal object TextStyles {

    // the last argument of each call marks which parameters keep their defaults
    val textStyles = g8_2(
        null,
        u2.z_2(0L, a_2.u(64), z_2.f, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),
        u2.z_2(0L, a_2.u(42), z_2.f, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        u2.z_2(0L, a_2.u(28), z_2.g, null, AppTypography.fontFamily, 0L, null, null, a_2.u(36), 196569),

        u2.z_2(0L, a_2.u(26), z_2.g, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        u2.z_2(0L, a_2.u(21), z_2.g, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),

        u2.z_2(0L, a_2.u(19), z_2.e, null, AppTypography.fontFamily, 0L, null, null, 0L, 262105),
        u2.z_2(0L, a_2.u(16), z_2.i, null, AppTypography.fontFamily, 0L, null, null, a_2.u(24), 196569),

        u2.z_2(0L, a_2.u(16), z_2.f, null, AppTypography.fontFamily, 0L, null, null, a_2.u(22), 196569),

        u2.z_2(ColorTokens.alphaLow, a_2.u(14), z_2.f, null, AppTypography.fontFamily, 0L, null, null, a_2.u(20), 196568),
        null,
        15361
    )
}
