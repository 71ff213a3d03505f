/*
 * ActionButton packs a three-bit state per parameter into a flag word and fills modifier, enabled
 * and badge from the defaults mask. It then hands onClick, enabled and a content lambda to c6_2.b.
 * ButtonContent builds that lambda around an ActionItemContent carrying the resolved modifier, the
 * whole flag word and the three slot lambdas. Afterwards a restart lambda is registered that calls
 * ActionButton again.
 */
package app.home.component

import f1.c6_2

fun ActionButton(
    onClick: p60.a_2<e60.n_2>,
    modifier: u1.f_2?,
    enabled: Boolean,
    badge: p60.p_2<j1.h, Int, e60.n_2>?,
    icon: p60.p_2<j1.h, Int, e60.n_2>,
    title: p60.p_2<j1.h, Int, e60.n_2>,
    composer: j1.h,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.h(-579233621)
    var dirty = changed
    // Each parameter owns a three-bit field in dirty: onClick at 0xe, modifier at 0x70, enabled at
    // 0x380, badge at 0x1c00, icon at 0xe000 and title at 0x70000. A set defaults bit writes 3
    // into the field. Otherwise a zero field becomes 2 when the check on restartComposer returns
    // true, and 1 when it returns false.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.x(onClick)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.H(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.a(enabled)) 256 else 128)
    }
    val badgeDefault = defaults and 8
    var badgeValue = badge
    if (badgeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.x(badge)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.x(icon)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.x(title)) 131072 else 65536)
    }
    val flags = dirty
    // 74898 puts 1 in the low bit of all six fields, and 0x5b6db reads bit 0 plus the low and top
    // bit of each field. Fields of 1, or 3 (0b011, whose middle bit is unmasked), pass. A field of
    // 2, or bit 0 set, runs the else branch.
    if ((0x5b6db and flags) == 74898 && restartComposer.i()) {
        restartComposer.B()
    } else {
        // Parameters whose default bit is set take their default values
        if (modifierDefault != 0) {
            modifierValue = u1.f_2.a_2.a
        }
        if (enabledDefault != 0) {
            enabledValue = true
        }
        if (badgeDefault != 0) {
            badgeValue = null
        }
        val localKey = j1.e0_2.a_11
        // Only the onClick and enabled fields are forwarded here, each at its own bit position.
        // The full flags word goes instead to ButtonContent, for the nested content.
        c6_2.b(
            onClick,
            null,
            enabledValue,
            null,
            0L,
            0L,
            null,
            0.0f,
            null,
            q1.b_2.b(
                restartComposer,
                1349522482,
                ButtonContent(modifierValue, flags, badgeValue, icon, title)
            ),
            restartComposer,
            0x30000000 or (flags and 0xe) or (flags and 0x380),
            506
        )
    }
    val scope = restartComposer.V()
    if (scope != null) {
        val restartModifier = modifierValue
        val restartEnabled = enabledValue
        val restartBadge = badgeValue
        // The restart lambda passes the unchanged defaults mask. Modifier, enabled and badge are
        // therefore overwritten with their defaults again whenever their default bits were set,
        // whatever values were captured.
        scope.d = object : kotlin.jvm.internal.Lambda<e60.n_2>(2), p60.p_2<j1.h, Int, e60.n_2> {
            override fun invoke(scopeComposer: j1.h, scopeChanged: Int): e60.n_2 {
                ActionButton(
                    onClick,
                    restartModifier,
                    restartEnabled,
                    restartBadge,
                    icon,
                    title,
                    scopeComposer,
                    w20.f_2.z0(changed or 1),
                    defaults
                )
                return e60.n_2.a
            }
        }
    }
}

private fun ButtonContent(
    modifier: u1.f_2?,
    changedFlags: Int,
    badge: p60.p_2<j1.h, Int, e60.n_2>?,
    icon: p60.p_2<j1.h, Int, e60.n_2>,
    title: p60.p_2<j1.h, Int, e60.n_2>
): p60.p_2<j1.h, Int, e60.n_2> {
    return object : kotlin.jvm.internal.Lambda<e60.n_2>(2), p60.p_2<j1.h, Int, e60.n_2> {
        override fun invoke(composer: j1.h, changed: Int): e60.n_2 {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.B()
            } else {
                val localKey = j1.e0_2.a_11
                j1.l0_2.a(
                    arrayOf(f1.a0_2.a_11.b(m50.v_2.n(composer, 0))),
                    q1.b_2.b(
                        composer,
                        -1085200142,
                        ActionItemContent(modifier, changedFlags, badge, icon, title)
                    ),
                    composer,
                    56
                )
            }
            return e60.n_2.a
        }
    }
}
