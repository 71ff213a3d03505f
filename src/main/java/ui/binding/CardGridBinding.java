/*
 * Wraps a ConstraintLayout screen holding a close button, three MaterialCardViews and two text
 * views, storing each as a final field set once by the constructor. getRoot and both root fields
 * return the same layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The same root, under the name the entrance's guide sheets read. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialCardView thirdCard;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The constructor takes no separate argument for root; it is filled from rootView, so the two
     * fields can never differ.
     */
    public CardGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton, @NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.root = rootView;
        this.closeButton = closeButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
