/*
 * Gathers a toolbar, two buttons, an image, a Lottie animation view, and a title and subtitle text
 * under a ConstraintLayout root, each fixed as a final field by the constructor; getRoot returns
 * the root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView imageView;

    /**
     * The animation view is only referenced here; nothing in this class plays or configures it.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The two Buttons and the two TextViews are each matched only by position, so swapping either
     * pair compiles but binds the wrong view to each field.
     */
    public ToolbarLottieBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
