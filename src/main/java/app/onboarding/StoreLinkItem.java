/*
 * Binds one ServiceModel into a card row for a FastAdapter list. createBinding inflates
 * item_store_link, checks that six child views exist, and wraps five of them in an EntityFamily.
 * bindView casts that binding back and fills the logo, name, tips and arrow from the model.
 * getType gives the item its view type in the adapter.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import java.util.List;

import app.ui.binding2.EntityFamily;

import app.bralanex.ChinaServiceConfigs.ServiceModel;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

/**
 * List item showing one ServiceModel with its logo, name, tips and an arrow.
 */
public final class StoreLinkItem extends ModelAbstractBindingItem<ServiceModel, ViewBinding> {
    /**
     * The base class keeps the model, and bindView reads it back as this.model.
     */
    public StoreLinkItem(ServiceModel serviceModelItem) {
        super(serviceModelItem);
    }

    /**
     * The payload list is not read; every bind sets each bound view afresh.
     */
    @Override
    public final void bindView(ViewBinding viewBinding, List list) {
        // The binding passed in must be the EntityFamily built by createBinding.
        EntityFamily entityFamily = (EntityFamily) viewBinding;
        ServiceModel serviceModelItem = (ServiceModel) this.model;
        entityFamily.logoImage.setImageResource(serviceModelItem.imageRes());
        // The arrow is forced visible on every bind, whatever state the view was in before.
        entityFamily.arrowImage.setVisibility(View.VISIBLE);
        entityFamily.primaryTextView.setText(serviceModelItem.name());
        entityFamily.secondaryTextView.setText(serviceModelItem.tips());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.item_store_link, viewGroup, false);
        // missingId tracks the view being looked up, so the exception names the first missing one;
        // for example, it names text_view_note if only that view is absent.
        int missingId = R.id.image_view_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_arrow);
        if (imageView != null) {
            missingId = R.id.image_view_ofo_logo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_ofo_logo);
            if (imageView2 != null) {
                // The status dot and the note must exist, but they are not passed into the
                // EntityFamily, so nothing here binds them.
                missingId = R.id.image_view_status_dot;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_status_dot);
                if (imageView3 != null) {
                    missingId = R.id.text_view_note;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_note);
                    if (textView != null) {
                        missingId = R.id.text_view_primary;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_primary);
                        if (textView2 != null) {
                            missingId = R.id.text_view_secondary;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_secondary);
                            if (textView3 != null) {
                                // The inflated root must be a MaterialCardView for this cast to
                                // succeed.
                                return new EntityFamily((MaterialCardView) viewInflate, imageView, imageView2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName expands the stored ID into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * FastAdapter treats items that return the same value as one view type, so they can share
     * recycled bindings.
     */
    @Override
    public final int getType() {
        return R.id.onboarding_service_item;
    }
}
