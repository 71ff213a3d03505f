/*
 * Parent-data modifier that passes its finite IntOffset animation spec to the parent layout as the
 * child's parent data. It ignores and replaces any parent data it receives.
 */
package ui.lazy.layout

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class AnimateSpecModifier(private val animationSpec: FiniteAnimationSpec<IntOffset>) :
    InspectorValueInfo(NoInspectorInfo), ParentDataModifier {
    override fun Density.modifyParentData(
        parentData: Any?,
    ): Any = animationSpec

    /**
     * Equality and hash depend only on the spec, so two modifiers built with equal specs compare
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimateSpecModifier) return false

        return animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return animationSpec.hashCode()
    }
}
