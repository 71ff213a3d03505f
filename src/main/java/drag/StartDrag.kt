/*
 * Records the pointer that began a drag and, optionally, the offset at which it started.
 */
package drag

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

internal data class StartDrag(val id: PointerId, val offset: Offset? = null)
