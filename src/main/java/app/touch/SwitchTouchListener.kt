/*
 * Handles a view's touch events in one of two ways, chosen by kind. Kind 0 updates a progress
 * overlay's message. Any other kind passes the touch to an item event hook in a RecyclerView list.
 * The constructor values never change, so each listener instance keeps to one behaviour. The
 * Boolean it returns tells the view whether the touch was consumed.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.hooks.ClickEventHook
import app.hooks.EventHook
import app.items.FastItem
import app.items.FastItemAdapter
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager
import com.valrerio.otter_merchant.R

/**
 * target and argument are untyped, so their real types must match kind, or the casts in onTouch
 * throw ClassCastException.
 */
class SwitchTouchListener(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : View.OnTouchListener {
    /**
     * No check is made on the event's action, so every MotionEvent that is delivered runs the
     * chosen branch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // Swaps the overlay over to the given message.
            0 -> {
                val manager = target as CircularProgressOverlayManager
                val nextMessage = argument as CharSequence
                // With no binding nothing changes, and false reports the touch as not consumed.
                manager.binding?.let { binding ->
                    manager.hideOverlay()
                    with(binding) {
                        ivSuccessIcon.visibility = View.VISIBLE
                        // INVISIBLE hides the success text but keeps its layout space.
                        tvMessageSucess.visibility = View.INVISIBLE
                        tvMessage.text = nextMessage

                        // return@with passes performClick's result out through with and let as the
                        // value of this branch.
                        return@with v.performClick()
                    }
                } ?: false
            }

            // Forwards the touch to the event hook of the bound item.
            else -> {
                val viewHolder = target as RecyclerView.ViewHolder
                val eventHook = argument as EventHook<*>

                val adapter =
                    viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastItemAdapter<*>
                if (adapter != null) {
                    val position = viewHolder.adapterPosition
                    // NO_POSITION means the holder has no current adapter position, so no click is
                    // forwarded.
                    if (position != RecyclerView.NO_POSITION) {
                        val item =
                            viewHolder.itemView.getTag(R.id.fastadapter_item) as? FastItem<*>
                        if (item != null) {
                            // The generic argument is not checked at runtime, but the cast still
                            // throws if argument is not a ClickEventHook.
                            @Suppress("UNCHECKED_CAST")
                            return (eventHook as ClickEventHook<FastItem<*>>)
                                .onClick(v, event, position, adapter, item)
                        }
                    }
                }
                // A missing adapter, position or item ends here, so the touch is not consumed.
                false
            }
        }
    }
}
