/*
 * QuickEntryTabContent draws a tab's title text, then a QuickEntryButton whose action is an
 * OpenTabAction for this index. That action is rebuilt when either composer.H check returns true
 * or composer.v() yields j1.h.a_2.a; otherwise the stored one is reused.
 */
package app.home.component

import f1.b8_2
import app.home.QuickEntryTabUiState

class QuickEntryTabContent(
    val tab: QuickEntryTabUiState,
    val onSelect: p60.l_2<Int, e60.n_2>,
    val index: Int,
    tabCount: Int
) : kotlin.jvm.internal.Lambda<e60.n_2>(3), p60.q_2<w0.t_2, j1.h, Int, e60.n_2> {
    override fun invoke(scope: w0.t_2, composer: j1.h, changed: Int): e60.n_2 {
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.B()
        } else {
            val localKey = j1.e0_2.a_11
            b8_2.c(
                tab.title,
                c3.i_2.E(u1.f_2.a_2.a, 4, 0.0f, 2),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                48,
                0,
                65532
            )
            composer.u(511388516)
            val selectChanged = composer.H(onSelect)
            // Boolean or does not short-circuit, so both H checks run on every pass. With || the
            // index check would be skipped whenever the onSelect check returned true.
            val anyChanged = composer.H(index) or selectChanged
            var action = composer.v()
            if (anyChanged || action === j1.h.a_2.a) {
                action = OpenTabAction(index, onSelect)
                composer.p(action)
            }
            composer.G()
            @Suppress("UNCHECKED_CAST")
            QuickEntryButton(action as p60.a_2<e60.n_2>, composer, 0)
        }
        return e60.n_2.a
    }
}
