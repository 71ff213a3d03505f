package printerdetails

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The printer details' pages (status first), one text each, paged in the details' view pager. */
class PrinterDetailsPages : RecyclerView.Adapter<PrinterDetailsPages.Page>() {
    private var texts: List<String> = emptyList()

    class Page(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submit(pages: List<String>) {
        texts = pages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = texts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page =
        Page(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: Page, position: Int) {
        holder.text.text = texts[position]
    }
}
