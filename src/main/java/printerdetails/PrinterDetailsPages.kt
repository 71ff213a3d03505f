package printerdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import app.printer.ui.PrinterDetailItemView
import app.ui.printers.ItemExtraPrinterDetailV2Binding
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import printer.details.HomePresenter
import ui.binding.PageBasicDetailsV2Binding

/**
 * The printer details' pages, paged in the details' view pager: a text page (the status first),
 * and the basic details page (page_basic_details_v2: copies, volume, advance printing) whose rows call
 * [listener] (advance printing: [onAdvanceMinutesClicked]), a label printer's rows ([labelRows]), then the
 * queue's cloud-print rows ([extraItems]).
 */
class PrinterDetailsPages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var pages: List<Any> = emptyList()

    /** The basic details: the first station's copy count, the volume when the printer has its control. */
    data class BasicDetails(val copies: Int?, val volume: Int?)

    interface Listener {
        fun onCopiesChanged(copies: Int?)

        fun onVolumeChanged(volume: Int)
    }

    var listener: Listener? = null

    /**
     * Advance printing (AdvancePrinting): the stores' print-before-delivery time in minutes once they
     * are read (no row before), and what a tap on its row calls with it.
     */
    var advanceMinutes: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onAdvanceMinutesClicked: ((Int) -> Unit)? = null

    /**
     * The queue's cloud-print rows (CloudPrintRepository.buildPrintObservable: print template, SIM
     * card) under the basic details, as printer.details.PrinterDetailItem lists them: title,
     * subtitle and key (a SIM card's expiry, or that none was detected); a tap runs the row's action
     * with [navigator].
     */
    var extraItems: List<CloudPrintRepository.PrintItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var navigator: Navigator? = null

    /**
     * A label printer's rows (its label template and the products it labels), shown in the basic
     * page's label_printer_items as printer.details.PrinterDetailItem shows LabelPrinterContent there;
     * null for other printers, whose page has none.
     */
    var labelRows: (@Composable () -> Unit)? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Page(val text: TextView) : RecyclerView.ViewHolder(text)

    class BasicPage(val binding: PageBasicDetailsV2Binding) : RecyclerView.ViewHolder(binding.root)

    fun submit(pages: List<Any>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun getItemViewType(position: Int): Int = if (pages[position] is BasicDetails) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            BasicPage(PageBasicDetailsV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            Page(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = pages[position]
        if (holder is Page) {
            holder.text.text = page as String
            return
        }
        val details = page as BasicDetails
        val binding = (holder as BasicPage).binding
        // Without a station the copies row stays visible but disabled.
        binding.layoutCopies.isEnabled = details.copies != null
        binding.textCopies.isEnabled = details.copies != null
        binding.textCopiesCount.text = details.copies?.toString()
        binding.layoutCopies.setOnClickListener { listener?.onCopiesChanged(details.copies) }
        // A printer without volume control, or that reports no level, gets no volume row.
        val volume = details.volume
        val volumeShown = if (volume != null) View.VISIBLE else View.GONE
        binding.layoutPrinterVolume.visibility = volumeShown
        binding.divider2.visibility = volumeShown
        binding.textVolume.visibility = volumeShown
        binding.textVolumeValue.visibility = volumeShown
        binding.textVolumeValue.text = volume?.let { HomePresenter.formatVolume(it) }
        binding.layoutPrinterVolume.setOnClickListener { volume?.let { listener?.onVolumeChanged(it) } }
        // As the details' page shows it: none for now, else the minutes; a tap opens the choices.
        val minutes = advanceMinutes
        binding.layoutActivationAnticipationMinutes.visibility = if (minutes != null) View.VISIBLE else View.GONE
        val resources = binding.root.resources
        binding.textActivationAnticipationMinutesValue.text = when (minutes) {
            null -> null
            0 -> resources.getString(R.string.print_scheduled_order_now)
            else -> resources.getQuantityString(R.plurals.printer_activation_anticipation_minutes_value, minutes, minutes)
        }
        binding.layoutActivationAnticipationMinutes.setOnClickListener { minutes?.let { onAdvanceMinutesClicked?.invoke(it) } }
        val labelRows = labelRows
        binding.labelPrinterItems.visibility = if (labelRows != null) View.VISIBLE else View.GONE
        if (labelRows != null) binding.labelPrinterItems.setContent(labelRows)
        binding.listExtraInfo.removeAllViews()
        extraItems.forEach { item ->
            val row = PrinterDetailItemView(binding.root.context).apply { screenNavigator = navigator }
            val texts = ItemExtraPrinterDetailV2Binding.bind(row.getChildAt(0))
            texts.spaceBetween.text = item.title
            texts.loadingDescription.text = item.subtitle
            texts.loadingDescription.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (item.isEnabled) texts.loadingDescription.setTextColor(row.context.getColor(R.color.colorOnRedSurface))
            texts.loadingText.text = item.key
            // As app.print.dialog.MultiActionClickListener's print-item click runs it.
            texts.rootLayout.setOnClickListener { item.startAction(row.context, row.screenNavigator).observeOn(AndroidSchedulers.mainThread()).subscribe() }
            binding.listExtraInfo.addView(row)
        }
    }
}
