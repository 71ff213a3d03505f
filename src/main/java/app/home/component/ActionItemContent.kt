/*
 * ActionItemContent lays out one column node: a header built from the first and second content
 * lambdas, then a gap, then the title content wrapped by b8_2.a with a style. changedFlags is
 * ActionButton's flag word. Each child's three-bit fields are shifted out of it into the positions
 * that child's call expects.
 */
package app.home.component

import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.w3_2
import f1.b8_2
import f1.g8_2
import f1.h8_2
import j1.d_2
import w0.k1_2

class ActionItemContent(
    val modifier: u1.f_2?,
    val changedFlags: Int,
    val firstContent: p60.p_2<j1.h, Int, e60.n_2>?,
    val secondContent: p60.p_2<j1.h, Int, e60.n_2>,
    val titleContent: p60.p_2<j1.h, Int, e60.n_2>
) : kotlin.jvm.internal.Lambda<e60.n_2>(2), p60.p_2<j1.h, Int, e60.n_2> {
    override fun invoke(composer: j1.h, changed: Int): e60.n_2 {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.B()
        } else {
            val localKey = j1.e0_2.a_11
            val horizontalAlignment = u1.a_2.a_3.n
            // Shifting right by 3 moves the modifier field from bits 4–6 to bits 1–3. For example,
            // a modifier field of 3 (0x30) becomes 6, giving columnFlags 0x186.
            val columnFlags = (changedFlags shr 3) and 0xe or 0x180
            composer.u(-483455358)
            val measurePolicy = w0.r_2.a(w0.d_2.c, horizontalAlignment, composer)
            composer.u(-1323940314)
            val density = composer.l(q1_2.e_4) as g3.c_2
            val layoutDirection = composer.l(q1_2.k_3) as g3.l_2
            val viewConfiguration = composer.l(q1_2.p_3) as w3_2
            val nodeFactory = o2.e_2.a_2.b_10
            val materializer = m2.t_2.a(modifier)
            // (columnFlags shl 3) and 0x70, shifted left by 9, lands in bits 13–15, which 0x1c00
            // clears. So materializerFlags is 6, and the materializer receives (6 shr 3) and 0x70
            // = 0.
            val materializerFlags = ((columnFlags shl 3) and 0x70) shl 9 and 0x1c00 or 6
            // The layout is emitted only when composer.j() is a d_2. Any other result throws
            // NullPointerException after n7.a_2.R().
            if (composer.j() !is d_2) {
                n7.a_2.R()
                throw NullPointerException()
            }
            composer.z()
            if (composer.f()) {
                composer.D(nodeFactory)
            } else {
                composer.o()
            }
            composer.A()
            c3.i_2.K(composer, measurePolicy, o2.e_2.a_2.e_4)
            c3.i_2.K(composer, density, o2.e_2.a_2.d_4)
            c3.i_2.K(composer, layoutDirection, o2.e_2.a_2.f)
            materializer.invoke(
                androidx.appcompat.widget.d_2.c(composer, viewConfiguration, o2.e_2.a_2.g, composer),
                composer,
                Integer.valueOf((materializerFlags shr 3) and 0x70)
            )
            composer.u(2058660585)
            composer.u(757019624)
            // columnFlags is at most 0x18e, so shifting it right by 6 leaves 6, which 0x70 clears.
            // The test therefore reduces to (6 and 0x51) == 16, which is false.
            if ((((columnFlags shr 6) and 0x70 or 6) and 0x51) == 16 && composer.i()) {
                composer.B()
            } else {
                val emptyModifier = u1.f_2.a_2.a
                val fillModifier = k1_2.g(emptyModifier)
                // Shifting by 6 moves the badge field (bits 10–12) to bits 4–6 and the icon field
                // (bits 13–15) to bits 7–9, matching ActionItemHeader's second and third
                // arguments. The added 6 puts 3 in the modifier slot.
                val shiftedFlags = changedFlags shr 6
                ActionItemHeader(
                    fillModifier,
                    firstContent,
                    secondContent,
                    composer,
                    (shiftedFlags and 0x70) or 6 or (shiftedFlags and 0x380),
                    0
                )
                n7.a_2.e(k1_2.h(emptyModifier, 6), composer, 6)
                b8_2.a(
                    u2.z_2.a(
                        (composer.l(h8_2.a_11) as g8_2).j,
                        0L,
                        0L,
                        null,
                        0L,
                        vt.a_2.u(20),
                        4128767
                    ),
                    titleContent,
                    composer,
                    (changedFlags shr 12) and 0x70
                )
            }
            c00.b_2.f(composer)
        }
        return e60.n_2.a
    }
}
