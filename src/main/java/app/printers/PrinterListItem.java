/*
 * Shows one printer mapping as a card in a flexible list. createViewHolder inflates the item
 * layout, checks its child views and wraps them in a binding. bindItem then fills that binding
 * from the PrintQueueMapping held in model. The status label's default text colors are saved on
 * the view at inflation, so each bind can switch a reused row between the connected and offline
 * looks.
 */
package app.printers;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.network.models.print.PrinterStatus;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import databinding.ImmutablePartialRefundDetails;

import androidx.core.content.res.ResourcesCompat;

import flexible.FlexibleItem;
import flexible.FlexibleViewHolder;

import java.util.List;

public final class PrinterListItem extends FlexibleItem {
    public PrinterListItem(PrintQueueMapping printQueueMapping) {
        super(printQueueMapping);
    }

    @Override
    public final int getType() {
        // Every instance returns the same resource id, so all rows of this kind share one view
        // type.
        return R.id.home_printer_item;
    }

    @Override
    public final ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_printer, viewGroup, false);
        // i always holds the id of the view being checked, so when a lookup returns null the
        // exception names the first missing view. The guideline, logo and name views must exist
        // but are not kept; only the card root, id text and status text go into the binding.
        int i = R.id.guideline;
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
            i = R.id.image_view_ogo;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_ogo)) != null) {
                i = R.id.text_view_id;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_id);
                if (textView != null) {
                    i = R.id.text_view_name;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_name)) != null) {
                        i = R.id.text_view_status;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_status);
                        if (textView2 != null) {
                            // This runs once per inflated view, before any bind has changed the
                            // color, so the tag keeps the layout's default ColorStateList.
                            textView2.setTag(textView2.getTextColors());
                            return new ImmutablePartialRefundDetails((MaterialCardView) inflate, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindItem(FlexibleViewHolder flexibleViewHolder, List list) {
        // The fields below are set on every bind because the holder may have been used for another
        // mapping before.
        super.bindItem(flexibleViewHolder, list);
        PrintQueueMapping printQueueMapping = (PrintQueueMapping) this.model;
        ImmutablePartialRefundDetails immutablePartialRefundDetails = (ImmutablePartialRefundDetails) flexibleViewHolder.binding;
        Resources resources = immutablePartialRefundDetails.root.getResources();
        // The printer_id format string receives the printer name as its argument.
        immutablePartialRefundDetails.textViewId.setText(resources.getString(R.string.printer_id, printQueueMapping.getPrinterName()));
        TextView textView = immutablePartialRefundDetails.textViewStatus;
        // Only PrinterStatus.OK counts as connected; any other status, including null, takes the
        // offline path.
        if (printQueueMapping.getStatus() == PrinterStatus.OK) {
            textView.setText(R.string.printer_status_connected);
            textView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.tv_printer_online_label, null));
            // The early return keeps the offline styling below from running.
            textView.setTextColor((ColorStateList) textView.getTag());
            return;
        }
        textView.setText(R.string.printer_status_offline);
        textView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.tv_printer_offline_label, null));
        // The offline branch sets the warning color; the connected branch restores the layout's color.
        textView.setTextColor(resources.getColor(R.color.colorActionRequire, null));
    }

    @Override
    public final long getIdentifier() {
        // Equal mappings get equal ids; the int hash is widened to long, so ids stay in the int
        // range.
        return ((PrintQueueMapping) this.model).hashCode();
    }
}
