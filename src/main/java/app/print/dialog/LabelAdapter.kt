/*
 * Renders label names as RecyclerView rows, where each name is paired with a selected flag. The
 * flag sets the row's text color and decides which of two views is visible. Clicking a row's guide
 * view passes its name to onNameClick. The adapter keeps no selection state of its own: the flag
 * is read from items each time a row is bound.
 */
package app.print.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemLabelPrintBinding
import com.valrerio.otter_merchant.R

/**
 * The adapter to render the label names that can be printed
 */
class LabelAdapter(private val items: List<Pair<String, Boolean>>, private val context: Context, val onNameClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Return the size of the data set
     */
    override fun getItemCount() = items.size

    /**
     * Create new views
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching it to parent, because RecyclerView adds the view
        // itself.
        val binding = ItemLabelPrintBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_label_print, parent, false))
        return LabelViewHolder(binding)
    }

    /**
     * Replace the contents of a view
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LabelViewHolder) {
            val name = items[position].first
            val selected = items[position].second
            holder.bind(name, selected)
        }
    }

    /**
     * Provide a reference to the views of a label item
     */
    inner class LabelViewHolder(private val binding: ItemLabelPrintBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String, selected: Boolean) {
            // The click listener is set again on every bind because holders are recycled. It must
            // report the name of the row the holder shows now.
            binding.guideView.setOnClickListener(
                View.OnClickListener { onNameClick(name) }
            )
            val textView = binding.textView
            textView.text = name
            val button = binding.guideView
            val desc = binding.iconView
            // Selected rows show dark text and the clickable guide view. Unselected rows show grey
            // text and the icon instead, so they have nothing to click.
            if (selected) {
                textView.setTextColor(context.getColor(R.color.black_new))
                desc.visibility = View.GONE
                button.visibility = View.VISIBLE
            } else {
                textView.setTextColor(context.getColor(R.color.grey))
                desc.visibility = View.VISIBLE
                button.visibility = View.GONE
            }
        }
    }
}
