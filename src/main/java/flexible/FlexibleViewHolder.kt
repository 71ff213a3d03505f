package flexible

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The holder of a FlexibleItem row: its binding, whose root is the row's view. */
class FlexibleViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
