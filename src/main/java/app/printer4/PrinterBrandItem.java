/*
 * Adapter row that shows one printer brand's icon: createBinding inflates a layout whose root must
 * itself be an ImageView, and bindView sets that image from the brand's iconRes.
 */
package app.printer4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valrerio.otter_merchant.R;

import java.util.List;

import ui.binding.ImagePairBinding;

import app.printer.state.PrinterBrandInfo;

import androidx.viewbinding.ViewBinding;


public final class PrinterBrandItem extends com.mikepenz.fastadapter.binding.ModelAbstractBindingItem<PrinterBrandInfo, ImagePairBinding> {

    public PrinterBrandItem(PrinterBrandInfo brandInfo) {
        super(brandInfo);
    }

    @Override
    public final long getIdentifier() {
        // The identifier is the brand info's hashCode widened to long, so models with equal hashes
        // are treated as the same row.
        return ((PrinterBrandInfo) model).hashCode();
    }

    @Override
    public final int getType() {
        return R.id.printer_brand_item;
    }

    @Override
    public final ImagePairBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        var view = inflater.inflate(R.layout.item_printer_brand, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) view;
        // The root view is passed twice, so both image fields of the binding refer to one
        // ImageView.
        return new ImagePairBinding(imageView, imageView);
    }

    @Override
    public final void bindView(@NonNull ImagePairBinding binding, @NonNull List payload) {
        ((ImagePairBinding) binding).firstImage.setImageResource(((PrinterBrandInfo) model).iconRes);
    }
}
