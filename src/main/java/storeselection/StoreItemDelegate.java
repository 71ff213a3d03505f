/*
 * Shows one Store as a row in a FastAdapter list: getType gives the row's view type, createBinding
 * inflates the item_store layout and wraps it in a LabelBinding once two required child views are
 * found, and bindView then writes the store's name into that binding's text view.
 */
package storeselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import app.ui.binding2.LabelBinding;

import com.valrerio.otter_merchant.R;

import app.outcome.Store;

import java.util.List;

public final class StoreItemDelegate extends ModelAbstractBindingItem<Store, ViewBinding>
{
    public StoreItemDelegate(Store item)
    {
        super(item);
    }

    @Override
    public final int getType()
    {
        return R.id.onboarding_store_item;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        // Passing false leaves the adapter to attach the row to its parent.
        View view = layoutInflater.inflate(R.layout.item_store, viewGroup, false);
        // id always holds the last looked-up view, so the exception names whichever required view
        // was missing.
        int id = R.id.image_view_arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, id);
        // The arrow is only checked for presence; it is not kept in the binding.
        if (arrow != null)
        {
            id = R.id.text_view_primary;
            TextView primary = ViewBindings.findChildViewById(view, id);
            if (primary != null)
            {
                return new LabelBinding((ConstraintLayout)view, primary);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindView(ViewBinding binding, List payloads)
    {
        // This cast holds because createBinding only returns a LabelBinding; payloads are not
        // read, so the whole row is rebound each time.
        LabelBinding labelBinding = (LabelBinding)binding;
        Store object = (Store)this.model;
        labelBinding.textView.setText(object.getName());
    }
}
