/*
 * Shows or hides the spinner on one of an order row's two buttons, as an Rx Action. Kinds 0 and 2
 * hide the action or reprint button and show its progress view. Kind 1 and every other value bring
 * the button back.
 */
package peltedor

import android.view.View
import io.reactivex.rxjava3.functions.Action

class LoadingToggleAction(private val holder: OrderFeedViewHolder, private val kind: Int) : Action {
    @Throws(Throwable::class)
    override fun run() {
        // Kinds come in on/off pairs: OrderActionClickListener pairs 0 with 1 and 2 with 3, and 3
        // falls into the else branch.
        when (kind) {
            0 -> {
                val binding = holder.binding
                binding.actionButton.visibility = View.GONE
                binding.actionProgress.visibility = View.VISIBLE
            }
            1 -> {
                val binding = holder.binding
                binding.actionButton.visibility = View.VISIBLE
                binding.actionProgress.visibility = View.GONE
            }
            2 -> {
                val binding = holder.binding
                binding.reprintButton.visibility = View.GONE
                binding.reprintProgress.visibility = View.VISIBLE
            }
            else -> {
                val binding = holder.binding
                binding.reprintButton.visibility = View.VISIBLE
                binding.reprintProgress.visibility = View.GONE
            }
        }
    }
}
