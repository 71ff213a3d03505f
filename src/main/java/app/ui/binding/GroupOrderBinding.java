/*
 * Holds the views of one group-order row for any of three layouts, each built by its own
 * constructor, which records the layout in layoutType. Fields are typed loosely as View or
 * TextView, so one class can carry ImageViews, RadioButtons, a button or a progress indicator
 * under the same names. getRoot uses layoutType to return the root either as the card or, through
 * getContainer, as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.otter.mobile.feature.ordermanagernative.view.GroupOrderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class GroupOrderBinding implements ViewBinding {
    public final View groupOrderView;
    public final ImageView iconImage;
    public final View secondaryIcon;
    public final View dividerOne;
    public final View dividerTwo;
    public final View progressIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final View countText;
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; it selects the cast in getRoot and
     * getContainer.
     */
    public final int layoutType;
    public final ViewGroup root;

    public GroupOrderBinding(ConstraintLayout root, ImageView iconImage, ImageView secondaryIcon, ImageView dividerOne, ImageView dividerTwo, ImageView progressIndicator, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, GroupOrderView groupOrderView) {
        this.layoutType = 0;
        this.root = root;
        this.iconImage = iconImage;
        this.secondaryIcon = secondaryIcon;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.groupOrderView = groupOrderView;
    }

    /**
     * Both branches cast root to ConstraintLayout, which is the root type the layout-0 and
     * layout-2 constructors accept.
     */
    public ConstraintLayout getContainer() {
        switch (layoutType) {
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Layout 1: root is a MaterialCardView, the dividerOne and dividerTwo slots carry a button and
     * a LinearLayout, and progressIndicator is a CircularProgressIndicator.
     */
    public GroupOrderBinding(MaterialCardView root, AppCompatButton dividerOne, LinearLayout dividerTwo, GroupOrderView groupOrderView, ImageView iconImage, ImageView secondaryIcon, CircularProgressIndicator progressIndicator, TextView titleText, TextView subtitleText, TextView priceText, TextView countText) {
        layoutType = 1;
        this.root = root;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.groupOrderView = groupOrderView;
        this.iconImage = iconImage;
        this.secondaryIcon = secondaryIcon;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Layout 2: fields are filled from differently named parameters, so priceText goes to
     * subtitleText, countText to priceText, the RadioGroup titleText to countText, and
     * subtitleText to titleText.
     */
    public GroupOrderBinding(ConstraintLayout root, ImageView iconImage, RadioButton secondaryIcon, RadioButton dividerOne, RadioButton dividerTwo, RadioButton progressIndicator, RadioButton priceText, RadioButton countText, RadioGroup titleText, TextView subtitleText, View groupOrderView) {
        layoutType = 2;
        this.root = root;
        this.iconImage = iconImage;
        this.secondaryIcon = secondaryIcon;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.progressIndicator = progressIndicator;
        this.subtitleText = priceText;
        this.priceText = countText;
        this.countText = titleText;
        this.titleText = subtitleText;
        this.groupOrderView = groupOrderView;
    }

    /**
     * For layout 1 the card root is returned directly, while layouts 2 and 0 both route through
     * getContainer.
     */
    @Override
    public View getRoot()
    {
        switch (layoutType) {
            case 1:
                return (MaterialCardView) root;
            case 2:
                return getContainer();
            default:
                return getContainer();
        }
    }
}
