/*
 * Wraps an inflated detail-item layout in a FrameLayout whose model and navigator start null until
 * callers set them.
 */
package app.printer.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.printers.ItemExtraPrinterDetailV2Binding
import com.zaldavan.internal.android.arch.Navigator
import printer.details.PrinterDetailItemUiModel

class PrinterDetailItemView(
    context: Context,
  ) : FrameLayout(context, null, 0) {
    /**
     * attachToRoot is false, so init must add the root itself.
     */
    private val binding = ItemExtraPrinterDetailV2Binding.inflate(LayoutInflater.from(context), this, false)
    var printerDetailItemUiModel: PrinterDetailItemUiModel? = null
    var screenNavigator: Navigator? = null

    init {
      addView(binding.root)
    }
  }
