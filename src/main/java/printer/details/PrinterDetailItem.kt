/*
 * Binds one printer's details into a settings card with rows for copies, ticket template,
 * label-printer content, volume and anticipation minutes, plus a list of extra info rows. Each row
 * reads the same details() object and chooses its visibility from isActive, ConfigStore feature
 * flags and the printer's reported features. Each enabled row turns clicks into a stream, tracks
 * them in analytics and passes the value shown to the listener. The click streams are disposed
 * through scopeProvider on destroy. The extra rows are rebuilt on every bind: the container is
 * cleared, then one PrinterDetailItemView is created per item and set up by bindItemView.
 */
package printer.details

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.printer.state.ValuePair
import app.printer.ui.PrinterDetailItemView
import ui.binding.PageBasicDetailsV2Binding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.valrerio.otter_merchant.R
import app.analytics.Analytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.navanalytics.trackClicks
import no.PrinterFeatureFlag
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem as BindingItem
import view2.clicks
import printer.home.PrinterHomeViewModel
import belnovel.ConfigStore
import printer.details.PrinterDetailsModel.ImmutablePartialRefundItemBuilder

class PrinterDetailItem(
  val scopeProvider: AutoDisposeScope,
  details: ImmutablePartialRefundItemBuilder,
  val printerHomeViewModel: PrinterHomeViewModel,
  val analytics: Analytics,
  val configuration: ConfigStore,
  val context: Context,
  val screenNavigator: Navigator,
  val templateEnabled: Boolean,
  listener: PrinterDetailsCallbacks
) : BindingItem<ImmutablePartialRefundItemBuilder, PageBasicDetailsV2Binding>(details) {

  val listener: PrinterDetailsListener = listener

  /**
   * The value callbacks get the value their row showed when it was bound, not a value read again
   * at click time.
   */
  interface PrinterDetailsListener {
    fun onAnticipationMinutesChanged(minutes: Int)

    fun onCopiesChanged(copies: Int)

    fun onVolumeChanged(volume: Int)

    fun onActivationClicked()

    fun onTemplateSelected(printerDetail: ValuePair?)

    fun onTemplateClicked()

    fun onPrinterItemsClicked()

    fun onLabelClicked()
  }

  /**
   * The stored value is not read back: getIdentifier derives the id from the model.
   */
  override fun setIdentifier(identifier: Long) {
    this.identifierValue = identifier
  }

  /**
   * The id follows the model's hashCode, so equal models share an id; it is 0 when there is no
   * model.
   */
  override fun getIdentifier(): Long {
    return item?.hashCode()?.toLong() ?: 0L
  }

  override fun getType(): Int {
    return R.id.printer_details_item
  }

  override fun bindView(
    binding: PageBasicDetailsV2Binding,
    payloads: MutableList<Any>
  ) {
    // Binding needs a model; a null item throws here.
    val item = item!!
    val printerDetail = item.details()
    val isActive = printerDetail.isActive
    val templates = printerDetail.templates()
    val printers = printerDetail.volumeInfo()?.features()?.printers()
    val layoutCopies: FrameLayout = binding.layoutCopies
    val textCopies: TextView = binding.textCopies

    layoutCopies.visibility = View.GONE
    // Clears any click listener left on the row, so the disabled branch keeps no handler from an
    // earlier bind.
    layoutCopies.setOnClickListener(null)

    // Copies are editable only for an active printer with at least one template, and the count
    // comes from the first template; otherwise the row is still shown, but disabled.
    if (!templates.isNullOrEmpty() && isActive) {
      val printTemplateInfo = (templates[0])
      val copies = printTemplateInfo.copies
      layoutCopies.visibility = View.VISIBLE
      layoutCopies.isEnabled = true
      textCopies.isEnabled = true
      binding.textCopiesCount.text = copies.toString()
      layoutCopies.clicks()
        .trackClicks(layoutCopies, analytics, "layout_copies")
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(scopeProvider.disposeOnDestroy())
        .subscribe { listener.onCopiesChanged(copies) }
    } else {
      layoutCopies.visibility = View.VISIBLE
      layoutCopies.isEnabled = false
      textCopies.isEnabled = false
    }

    val printerIds = printerDetail.getPrinterIds()
    var printerFirst = printerDetail.getPrinterFirst()
    // A first entry counts only when the id list exists, so a null id list sends the name to the
    // "no templates" case below.
    if (printerIds == null || printerFirst == null) {
      printerFirst = null
    }
    val printerIsLabel = isPrinterLabel(item)
    val isRestricted = printerDetail.isRestricted
    val showAll = configuration.getBoolean(PrinterFeatureFlag.ENABLE_TEMPLATE_SELECTION)
    val template: FrameLayout = binding.layoutTicketTemplate

    // The template row needs the selection flag, an active printer and a printer that is not a
    // label printer.
    if (showAll && isActive && !printerIsLabel) {
      template.visibility = View.VISIBLE
      // For restricted printers the label keeps its existing text.
      if (!isRestricted) {
        val boldText = context.getString(R.string.printer_home_details_template)
        val regularText = context.getString(R.string.printer_home_details_template_advance)
        // Joins the bold string with the advanced string wrapped in a font colour tag, parsed with
        // flags 0.
        val spannedBoldText = Html.fromHtml(
          boldText
              + ("<font color=#C9372C>"
              + regularText
              + "</font>"), 0
        )
        val viewTemplateLabel: TextView = binding.textViewTemplateLabel
        viewTemplateLabel.text = spannedBoldText
      }
      val viewTemplateName: TextView = binding.textViewTemplateName
      // Name choice: the first entry's second value if present, else the multi-templates text when
      // ids is non-empty, else blank; for example, ids of size 2 with no first entry shows the
      // multi-templates text.
      if (printerFirst != null) {
        viewTemplateName.text = printerFirst.getSecond()
      } else {
        if (printerIds != null && !printerIds.isEmpty()) {
          viewTemplateName.setText(R.string.printer_home_details_multi_templates)
        } else {
          viewTemplateName.text = null
        }
      }
      template.clicks()
        .trackClicks(template, analytics, "layout_template")
        .`as`(scopeProvider.disposeOnDestroy())
        .subscribe { listener.onTemplateSelected(printerFirst) }
    } else {
      template.visibility = View.GONE
    }

    val composeView: ComposeView = binding.labelPrinterItems
    // The Compose content is set only for label printers; for others the view is just hidden.
    composeView.visibility = (if (printerIsLabel) View.VISIBLE else View.GONE)
    if (printerIsLabel) {
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.b_2.a)
      composeView.setContent {
        LabelPrinterContent(item, listener)
      }
    }

    val printerDetailsMap = printerDetail
    val displayVolumeFlag =
      configuration.getBoolean(PrinterFeatureFlag.ENABLE_PRINTER_VOLUME_CONTROL)
    val layout: FrameLayout = binding.layoutPrinterVolume
    val divider: View = binding.divider2
    val textVolume: TextView = binding.textVolume
    val textVolumeValue: TextView = binding.textVolumeValue
    // The volume row and its divider are hidden together whenever the flag is off or the printer
    // is inactive.
    if (!displayVolumeFlag || !isActive) {
      layout.visibility = View.GONE
      divider.visibility = View.GONE
    } else {
      // Printers that report their features but not volume support get no volume row
      val isGroupedItem = printers != null && !printers.contains("VOLUME")
      if (isGroupedItem) {
        layout.visibility = View.GONE
        divider.visibility = View.GONE
      } else {
        // A null anywhere in this chain yields null and hides the row.
        val volume = printerDetailsMap.volumeInfo()?.settings()?.audio()?.volumeSettings()?.volume()
          ?.level()
        if (volume == null) {
          layout.visibility = View.GONE
          divider.visibility = View.GONE
          layout.setOnClickListener(null)
        } else {
          layout.visibility = View.VISIBLE
          divider.visibility = View.VISIBLE
          layout.isEnabled = true
          textVolume.isEnabled = true

          // Shows the level formatted by HomePresenter.formatVolume, while the click passes on the
          // raw level.
          val displayedVolume = HomePresenter.formatVolume(volume)
          textVolumeValue.text = displayedVolume
          layout.clicks()
            .trackClicks(layout, analytics, "layout_printer_volume")
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeProvider.disposeOnDestroy())
            .subscribe { listener.onVolumeChanged(volume) }
        }
      }
    }

    // Setup anticipation minutes field.
    val printerDetailState = printerDetail
    val layoutAnticipationMinutes: FrameLayout = binding.layoutActivationAnticipationMinutes
    if (!isActive) {
      layoutAnticipationMinutes.visibility = View.GONE
    } else if (printerDetailState.storeConfigurations().isEmpty()) {
      layoutAnticipationMinutes.visibility = View.GONE
    } else {
      // Only the first store configuration's anticipation is used, in the map's iteration order.
      val shipInterval = printerDetailState.storeConfigurations().values.first()
      // Integer division truncates: 150 seconds gives 2 minutes, and anything under 60 seconds
      // gives 0, which shows the "now" text.
      val minutes = shipInterval.anticipation().seconds() / 60
      val textAnticipationValue: TextView = binding.textActivationAnticipationMinutesValue
      if (minutes == 0) {
        textAnticipationValue.text = context.getString(R.string.print_scheduled_order_now)
      } else {
        // The plural form is chosen by the same minute count that is inserted into the text.
        textAnticipationValue.text = context.resources.getQuantityString(
          R.plurals.printer_activation_anticipation_minutes_value,
          minutes,
          minutes
        )
      }
      layoutAnticipationMinutes.clicks()
        .trackClicks(
          layoutAnticipationMinutes,
          analytics,
          "layout_printer_activation_anticipation_minutes"
        )
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(scopeProvider.disposeOnDestroy())
        .subscribe { listener.onAnticipationMinutesChanged(minutes) }
    }

    val extraListItems = printerDetail.extraItems()
    val labelPrinterItems: LinearLayout = binding.listExtraInfo
    // Clearing first keeps a rebind from adding the rows twice.
    labelPrinterItems.removeAllViews()
    if (!(extraListItems == null || extraListItems.isEmpty())) {
      extraListItems.forEachIndexed { _: Int, item: CloudPrintRepository.PrintItem ->
        // The SIM card entry is skipped when the printer reports no 4G support
        if (item.type() == CloudPrintRepository.SourceType.SIM_CARD &&
          printers != null && !printers.contains("4G")) {
          return@forEachIndexed
        }

        val viewStatus = PrinterDetailItemView(context)
        // Marked as a template only when templates are enabled and the item is a PRINT_TEMPLATE.
        val isTemplate =
          templateEnabled && item.type() == CloudPrintRepository.SourceType.PRINT_TEMPLATE
        listener.onLabelClicked()
        viewStatus.printerDetailItemUiModel = PrinterDetailItemUiModel(item, isTemplate)
        viewStatus.screenNavigator = screenNavigator
        // Each row fills the width and wraps its height.
        labelPrinterItems.addView(
          viewStatus, AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT
          )
        )
        // Must run after the UI model is set, because bindItemView returns early without one.
        bindItemView(viewStatus)
      }
    }
  }

  /**
   * Fills one extra row from its UI model's printerDetail and wires its clicks; it does nothing if
   * either the model or the detail is missing.
   */
  private fun bindItemView(itemView: PrinterDetailItemView) {
    val uiModel = itemView.printerDetailItemUiModel ?: return
    val volumeItemUiModel = uiModel.printerDetail ?: return

    val binding = itemView.binding
    (binding.rootLayout as FrameLayout).isClickable = true
    val rootLayout: View = binding.rootLayout as FrameLayout
    rootLayout.setOnClickListener { itemView.handleClick(volumeItemUiModel) }

    val templateUiModel = itemView.printerDetailItemUiModel
    if (templateUiModel != null && templateUiModel.autoStart) {
      // With autoStart, the click handling runs by itself 200 ms later, posted on the root view.
      rootLayout.postDelayed({
        itemView.handleClicks(autoStart = true)
      }, 200L)
    }

    (binding.spaceBetween as TextView).text = volumeItemUiModel.title()
    val printerStatus = volumeItemUiModel.subtitle()
    val separator: TextView = binding.loadingDescription
    separator.text = printerStatus
    // TextUtils.isEmpty treats null and "" alike, so either one hides the subtitle.
    if (TextUtils.isEmpty(volumeItemUiModel.subtitle())) {
      separator.visibility = View.GONE
    } else {
      separator.visibility = View.VISIBLE
    }
    // Enabled details get their subtitle drawn in the red-surface colour.
    if (volumeItemUiModel.isEnabled()) {
      val colorOnRedSurface = itemView.context.getColor(R.color.colorOnRedSurface)
      separator.setTextColor(colorOnRedSurface)
    }
    binding.loadingText.text = volumeItemUiModel.description()
  }

  override fun createBinding(
    parent: LayoutInflater, container: ViewGroup
  ): PageBasicDetailsV2Binding {
    // Inflates without attaching, since the adapter adds the view to the parent itself.
    val boxingdata = PageBasicDetailsV2Binding.inflate(parent, container, false)
    return boxingdata
  }

}
