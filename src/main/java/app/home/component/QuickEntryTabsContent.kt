/*
 * QuickEntryTabsContent emits one QuickEntryTab per entry of tabs, in list order. For each tab it
 * derives parsed gradient colors from tab.colors, a tab color from tab.color, and a
 * SelectTabAction from index and onTabSelect. Each is rebuilt when its composer.H check returns
 * true or composer.v() yields j1.h.a_2.a, and reused otherwise. The tab body is a
 * QuickEntryTabContent that receives onItemClick, not onTabSelect.
 */
package app.home.component

import app.home.QuickEntryTabUiState
import w0.k1_2

class QuickEntryTabsContent(
    val selectedIndex: Int,
    val tabCount: Int,
    val tabs: List<QuickEntryTabUiState>,
    val onTabSelect: p60.l_2<Int, e60.n_2>,
    val onItemClick: p60.l_2<Int, e60.n_2>
) : kotlin.jvm.internal.Lambda<e60.n_2>(2), p60.p_2<j1.h, Int, e60.n_2> {
    override fun invoke(composer: j1.h, changed: Int): e60.n_2 {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.B()
        } else {
            val localKey = j1.e0_2.a_11
            for ((index, tab) in tabs.withIndex()) {
                val colorSources = tab.colors
                composer.u(1157296644)
                val colorsChanged = composer.H(colorSources)
                var colors = composer.v()
                val empty = j1.h.a_2.a
                if (colorsChanged || colors === empty) {
                    val parsedColors = ArrayList<z1.u_2>()
                    colors = parsedColors
                    // Unparseable sources are dropped without error. For example, three sources
                    // with one bad entry still yield two colors and keep the parsed gradient.
                    for (source in colorSources) {
                        val color = parseColorOrNull(source)
                        if (color != null) {
                            parsedColors.add(color)
                        }
                    }
                    // Fewer than two usable colors: fall back to a fixed pair
                    if (parsedColors.size < 2) {
                        // A single valid color is discarded as well, and an empty tab.colors ends
                        // here too. The stored value is then this fixed pair, not parsedColors.
                        val fallbackColors = arrayOf(
                            z1.u_2(dr.s0_2.f(2145401255)),
                            z1.u_2(dr.s0_2.g(4292882030L))
                        )
                        colors = w20.f_2.h0(fallbackColors)
                    }
                    composer.p(colors)
                }
                composer.G()
                @Suppress("UNCHECKED_CAST")
                val gradientColors = colors as List<z1.u_2>
                composer.u(1157296644)
                val colorSource = tab.color
                val colorChanged = composer.H(colorSource)
                var rememberedColor = composer.v()
                if (colorChanged || rememberedColor === empty) {
                    // A null tab.color and an unparseable one both fall back to the same
                    // dr.s0_2.f(251658240) value.
                    val parsed = if (colorSource != null) parseColorOrNull(colorSource) else null
                    val colorValue = if (parsed != null) parsed.a else dr.s0_2.f(251658240)
                    rememberedColor = z1.u_2(colorValue)
                    composer.p(rememberedColor)
                }
                composer.G()
                val tabColor = (rememberedColor as z1.u_2).a
                // Exactly one tab is marked selected when selectedIndex lies within tabs' indices.
                // An out-of-range selectedIndex marks none.
                val selected = selectedIndex == index
                composer.u(511388516)
                val tabSelect = onTabSelect
                val selectChanged = composer.H(tabSelect)
                val anyChanged = composer.H(index) or selectChanged
                var action = composer.v()
                if (anyChanged || action === empty) {
                    action = SelectTabAction(index, tabSelect)
                    composer.p(action)
                }
                composer.G()
                // The first tab passes 0 in place of wf.b_2.a for its leading argument, and the
                // tab whose index equals w20.f_2.X(tabs) passes 0 for the trailing one.
                @Suppress("UNCHECKED_CAST")
                QuickEntryTab(
                    selected,
                    action as p60.a_2<e60.n_2>,
                    k1_2.i(k1_2.g(u1.f_2.a_2.a), 36, 0.0f, 2),
                    false,
                    null,
                    if (index == 0) 0 else wf.b_2.a,
                    if (index == w20.f_2.X(tabs)) 0 else wf.b_2.a,
                    gradientColors,
                    tabColor,
                    z1.u_2.f,
                    z1.u_2.b,
                    null,
                    q1.b_2.b(composer, -2133972334, QuickEntryTabContent(tab, onItemClick, index, tabCount)),
                    composer,
                    822083968,
                    390,
                    2072
                )
            }
            val localKeyEnd = j1.e0_2.a_11
        }
        return e60.n_2.a
    }
}
