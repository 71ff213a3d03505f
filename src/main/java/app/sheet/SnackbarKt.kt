package app.sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.valrerio.otter_merchant.R
import f1.b8_2
import f1.f5_2
import theme.ColorPalette
import theme.Dimens

@Composable
fun Snackbar(snackbarData: f5_2) {
    val modifier = androidx.compose.ui.Modifier.Companion.a
    // Reuses the remembered interaction source, creating it on first composition
    val remembered = currentComposer.rememberedValue()
    val interactionSource = (
        if (remembered == androidx.compose.runtime.Composer.a_2.a) androidx.appcompat.widget.k1_2.j(currentComposer) else remembered
    ) as v0.m_2
    // The Row gets an onClick that does nothing, so tapping the message body has no effect. Only
    // the close icon dismisses the snackbar.
    Row(
        modifier = cu.s_2.e(
            c3.i_2.C(
                w0.k1_2.g(
                    s0.v_2.c(
                        modifier,
                        interactionSource,
                        null,
                        onClick = SnackbarNoOpAction
                    )
                ),
                Dimens.Spacing
            ),
            ColorPalette.TextColor,
            c1.g_2.a(Dimens.CornerRadius)
        )
    ) {
        s0.q1_2.b(
            r2.f_2.b(R.drawable.csds_ic_alert_snackbar),
            "",
            w0.g1.a.a(
                c3.i_2.G(modifier, Dimens.Spacing),
                u1.a_2.a_3.k
            )
        )
        // The text comes from snackbarData.a(). It sits between the alert icon and the close icon
        // in Row order.
        b8_2.c(
            snackbarData.a(),
            c3.i_2.F(
                w0.g1.a.b(modifier, 1.0f, true),
                Dimens.Spacing,
                Dimens.VerticalSpacing,
                Dimens.Spacing,
                Dimens.VerticalSpacing
            ),
            androidx.compose.ui.graphics.Color.f
        )
        s0.q1_2.b(
            r2.f_2.b(R.drawable.csds_ic_close_snackbar),
            "",
            s0.v_2.d(
                w0.k1_2.p(
                    w0.g1.a.a(
                        c3.i_2.G(modifier, Dimens.Spacing, 0.0f, Dimens.Spacing, 0.0f),
                        u1.a_2.a_3.k
                    )
                ),
                onClick = object : kotlin.jvm.functions.Function0<kotlin.Unit> {
                    // This is the only path in Snackbar that calls dismiss(). It returns e60.n_2.a
                    // to satisfy p60.a_2.
                    override fun invoke(): kotlin.Unit {
                        snackbarData.dismiss()
                        return kotlin.Unit
                    }
                }
            )
        )
    }
}
