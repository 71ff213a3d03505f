/*
 * Displays one PaymentMethodOption as a FastAdapter list row: createBinding inflates the row
 * layout and looks up its four child views, and bindView then fills them from the wrapped option
 * and the item's selection state. The row's identifier comes from the option's name string
 * resource and its view type from a fixed resource id, which the adapter uses to tell items and
 * layouts apart.
 */
package payment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valrerio.otter_merchant.R;

import databinding.ItemPaymentMethodBinding;

import java.util.List;

public final class PaymentMethodItem extends com.mikepenz.fastadapter.binding.ModelAbstractBindingItem<PaymentMethodOption, ItemPaymentMethodBinding> {
    /**
     * When false, bindView hides the recommendation label with GONE, so it takes no space in the
     * row; the constructor sets it to false.
     */
    public final boolean showRecommendation;

    public PaymentMethodItem(PaymentMethodOption type) {
        super(type);
        this.showRecommendation = false;
    }

    @Override
    public long getIdentifier() {
        return getModel().stringResId;
    }

    @Override
    public int getType() {
        return R.id.payment_method_item;
    }

    @Override
    public void bindView(ItemPaymentMethodBinding binding, List<Object> payloads) {
        PaymentMethodOption type = getModel();
        binding.logo.setImageResource(type.drawableResId);
        binding.textViewName.setText(type.stringResId);
        // The radio button follows the adapter's selection flag each time the item is bound.
        binding.radioButton.setChecked(isSelected());
        binding.textViewRecommend.setVisibility(showRecommendation ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemPaymentMethodBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_method, parent, false);
        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names that view; if logo is found but radio_button is not, the message names
        // radio_button.
        int id = R.id.logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.radio_button;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
            if (radioButton != null) {
                id = R.id.text_view_name;
                TextView textViewName = (TextView) ViewBindings.findChildViewById(root, id);
                if (textViewName != null) {
                    id = R.id.text_view_recommend;
                    TextView textViewRecommend = (TextView) ViewBindings.findChildViewById(root, id);
                    if (textViewRecommend != null) {
                        return new ItemPaymentMethodBinding(
                            (ConstraintLayout) root, imageView, radioButton, textViewName, textViewRecommend);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
