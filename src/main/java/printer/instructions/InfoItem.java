/*
 * Wraps one model object as a row of a FastAdapter binding list, and the int kind decides how the
 * row behaves: 0 is a connection instruction step, 1 a Wi-Fi pairing step, 2 a key and value pair,
 * and any other value a welcome page. Kind drives the model cast, the view type id, the binding
 * that is inflated and how the fields are filled. The model given to the constructor must
 * therefore be of the type its kind expects, or a ClassCastException follows. The adapter calls
 * createBinding first and then bindView, and bindContent serves the two instruction kinds.
 */
package printer.instructions;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.normezo.WelcomePageValues;
import app.pairing.PairingInstructionStepSpec;
import app.ui.binding2.ProductEligibility;
import com.airbnb.lottie.LottieAnimationView;
import com.valrerio.otter_merchant.R;
import melbebex.MelbeBexStepAttributes;
import java.util.List;
import ui.binding.AvailabilityConstraint;
import ui.binding.PrinterInstructionBinding;

public final class InfoItem extends ModelAbstractBindingItem<Object, ViewBinding> {
    /**
     * Selects the branch in each switch below; every value other than 0, 1 and 2 falls to the
     * default branch.
     */
    public final int kind;

    public InfoItem(int kind, Object data) {
        super(data);
        this.kind = kind;
    }

    @Override
    public long getIdentifier() {
        // The id is the model's own hashCode, so two rows with equal models get the same
        // identifier.
        switch (kind) {
            case 0: return ((MelbeBexStepAttributes) model).hashCode();
            case 1: return ((PairingInstructionStepSpec) model).hashCode();
            case 2: return ((Pair<String, CharSequence>) model).hashCode();
            default: return ((WelcomePageValues) model).hashCode();
        }
    }

    @Override
    public int getType() {
        // Kinds 0 and 1 inflate the same binding but return different type ids, so the adapter
        // keeps their view holders apart.
        switch (kind) {
            case 0: return R.id.printer_connection_instructions_item;
            case 1: return R.id.printer_wifi_pairing_instructions_item;
            case 2: return R.id.printer_simple_information_item;
            default: return R.id.transition_screen_page;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (kind) {
            case 0:
            case 1: return PrinterInstructionBinding.inflate(layoutInflater, viewGroup);
            case 2: {
                View view = layoutInflater.inflate(R.layout.item_printer_information, viewGroup, false);
                // missingId is moved forward before each lookup, so the exception names the first
                // child that is absent; for example, if the key view is found but the value view
                // is not, the message names text_value.
                int missingId = R.id.text_key;
                TextView keyView = (TextView) ViewBindings.findChildViewById(view, R.id.text_key);
                if (keyView != null) {
                    missingId = R.id.text_value;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(view, R.id.text_value);
                    if (valueView != null) {
                        return new AvailabilityConstraint((LinearLayout) view, keyView, valueView);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = layoutInflater.inflate(R.layout.page_transition_otter_intro, viewGroup, false);
                int missingId = R.id.lottie_animation;
                LottieAnimationView animationView =
                        (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_animation);
                if (animationView != null) {
                    // The root is cast only after the animation view is found, and the cast
                    // assumes the inflated root is a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.text_primary;
                    TextView primaryView = (TextView) ViewBindings.findChildViewById(view, R.id.text_primary);
                    if (primaryView != null) {
                        missingId = R.id.text_secondary;
                        TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, R.id.text_secondary);
                        if (secondaryView != null) {
                            return new ProductEligibility(root, animationView, primaryView, secondaryView);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public void bindView(ViewBinding viewBinding, List<Object> list) {
        switch (kind) {
            case 0:
            case 1: {
                // Both instruction kinds share one binding; bindContent picks the model type by
                // kind.
                bindContent((PrinterInstructionBinding) viewBinding);
                break;
            }
            case 2: {
                AvailabilityConstraint b = (AvailabilityConstraint) viewBinding;
                Pair<String, CharSequence> pair = (Pair<String, CharSequence>) model;
                b.keyText.setText(pair.first);
                b.valueText.setText(pair.second);
                break;
            }
            default: {
                ProductEligibility b = (ProductEligibility) viewBinding;
                WelcomePageValues v = (WelcomePageValues) model;
                b.primaryText.setText(v.primaryTextRes());
                b.secondaryText.setText(v.secondaryTextRes());
                b.animationView.setAnimation(v.tagline());
                break;
            }
        }
    }

    /**
     * Fills the title, description and step-number views; kind 0 reads a connection step and any
     * other kind reads a pairing step. The step number is turned into a String before setText, so
     * it shows as text and is not taken as a resource id.
     */
    public final void bindContent(PrinterInstructionBinding b) {
        switch (kind) {
            case 0: {
                MelbeBexStepAttributes a = (MelbeBexStepAttributes) model;
                b.descriptionText.setText(a.getInstructionHeaderText());
                b.titleText.setText(a.getInstructionDescription());
                String stepNumber = String.valueOf(a.getStepNumber());
                b.stepText.setText(stepNumber);
                break;
            }
            default: {
                PairingInstructionStepSpec a = (PairingInstructionStepSpec) model;
                b.descriptionText.setText(a.getInstructionHeaderText());
                a.getInstructionDescriptionCharSequence();
                Integer num = a.getInstructionDescription();
                // A null description clears the title to an empty string, so a recycled view does
                // not keep the previous row's title.
                if (num != null) {
                    b.titleText.setText(a.getInstructionDescription());
                } else {
                    b.titleText.setText("");
                }
                String stepNumber = String.valueOf(a.getStepNumber());
                b.stepText.setText(stepNumber);
                break;
            }
        }

    }
}
