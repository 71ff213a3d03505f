/*
 * Springs a cancelled drag back to rest. dragCancelled records the item's position, snaps the
 * offset to where the drag stopped, then animates the offset to zero and clears the position.
 * While the spring runs, position reports the item and getCurrentOffset reports the shrinking
 * offset.
 */
package drag

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class SpringDragCancelledAnimation : DragCancelledAnimation {

  private val stiffness = Spring.StiffnessMediumLow

  private val animatable = Animatable(Offset.Zero, Offset.VectorConverter)
  /**
   * Held in Compose state, so code that reads position recomposes when a cancel animation starts
   * and again when it ends.
   */
  private val positionState: MutableState<CategoryCapabilities?> = mutableStateOf(null)

  override val position: CategoryCapabilities?
    get() = positionState.value

  override fun getCurrentOffset(): Offset {
    return animatable.value
  }

  override suspend fun dragCancelled(position: CategoryCapabilities, offset: Offset) {
    positionState.value = position
    animatable.snapTo(offset)
    animatable.animateTo(Offset.Zero, spring(stiffness = stiffness, visibilityThreshold = Offset.VisibilityThreshold))
    positionState.value = null
  }
}
