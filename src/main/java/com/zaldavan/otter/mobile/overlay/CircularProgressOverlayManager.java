/*
 * Shows a full-size progress overlay with a status message on top of a ConstraintLayout. The first
 * show call inflates the overlay layout, checks that its required child views exist, attaches it
 * to the parent and registers this object as a lifecycle observer. Later calls reuse the stored
 * binding and only make it visible and update the text. The hide method collapses the overlay, and
 * lifecycle destruction drops the binding.
 */
package com.zaldavan.otter.mobile.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import androidx.annotation.StringRes;

import androidx.viewbinding.ViewBindings;

import app.ui.binding2.CircularProgressOverlayBinding;

public class CircularProgressOverlayManager implements DefaultLifecycleObserver {

    /**
     * Null until the first successful show, and again after onDestroy.
     */
    public CircularProgressOverlayBinding binding = null;

    public final void show(ConstraintLayout parent, LifecycleOwner lifecycleOwner, @StringRes int statusResId) {
        // The first call, or the first call after onDestroy, takes the inflate-and-attach path
        // below.
        if (this.binding == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.circular_progress_overlay, null, false);
            // Holds the ID being checked, so a failure names the first missing view: if the status
            // text is absent, this is R.id.status when the exception is built.
            int i6 = R.id.progress_card;
            MaterialCardView progressCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.progress_card);
            if (progressCard != null) {
                i6 = R.id.progress_indicator;
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                if (progressIndicator != null) {
                    i6 = R.id.status;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                    if (statusText != null) {
                        i6 = R.id.success_indicator;
                        ImageView successIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.success_indicator);
                        if (successIndicator != null) {
                            CircularProgressOverlayBinding binding = new CircularProgressOverlayBinding((FrameLayout) view, progressIndicator, statusText, successIndicator, 0);
                            this.binding = binding;
                            // The overlay covers the whole parent.
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            parent.addView(view, params);
                            // Lets onDestroy clear the binding when the owner's lifecycle ends.
                            lifecycleOwner.getLifecycle().addObserver(this);
                            this.binding.progressIndicator.setVisibility(View.VISIBLE);
                            this.binding.statusText.setText(statusResId);
                            return;
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(i6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root may be GONE after hide, so the reuse path restores its visibility.
        this.binding.getRoot().setVisibility(View.VISIBLE);
        this.binding.progressIndicator.setVisibility(View.VISIBLE);
        this.binding.statusText.setText(statusResId);
    }

    /**
     * Does nothing if show never succeeded or the owner was destroyed.
     */
    public final void hide() {
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setOnTouchListener(null);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // The next show call then inflates and attaches a fresh overlay.
        binding = null;
    }
}
