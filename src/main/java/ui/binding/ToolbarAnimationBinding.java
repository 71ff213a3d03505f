/*
 * Collects a toolbar, a button, an image, a Lottie animation view and three text views under a
 * ConstraintLayout root, each stored once as a public final field; getRoot returns the root.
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

public final class ToolbarAnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    /**
     * The Lottie view is held like any other view; starting or stopping its animation is left to
     * whoever uses this binding.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * firstText, secondText and thirdText share a type, so only argument order tells them apart.
     */
    public ToolbarAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull Button button, @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.imageView = imageView;
        this.animationView = animationView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
