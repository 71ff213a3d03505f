/*
 * Shows a full-size loading overlay over a ConstraintLayout. It inflates the overlay once, on the
 * first showOverlay call, and reuses the same binding on later calls. The binding field is the
 * shared state: showOverlay creates it and registers this object as a lifecycle observer,
 * hideOverlay and displaySuccess act on it only when it exists, and onDestroy clears it so the
 * next show inflates again. displaySuccess swaps the spinner for a checkmark and installs a touch
 * listener that hides the overlay and restores the earlier message, so it expects showOverlay to
 * have run first.
 */
package com.zaldavan.otter.mobile.feature.printer.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import annotations.ProgressMessage;
import app.ui.binding2.CircularProgressOverlayBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import timber.log.Timber;

/**
 * Manages a circular progress loading screen overlaid on a {@link ConstraintLayout}
 */
public class CircularProgressOverlayManager implements DefaultLifecycleObserver {
    /**
     * Null until the first complete inflation and again after the owner's onDestroy; every method
     * checks it before touching views.
     */
    public CircularProgressOverlayBinding binding = null;

    /**
     * Display the overlay with a generic progress spinner and custom message on top
     *
     * @param parentView the ConstraintLayout to overlay on
     * @param owner the LifecycleOwner that controls this overlay's lifecycle
     * @param messageId the ID of the string resource to put in the progress message
     */
    public final void showOverlay(ConstraintLayout parentView, LifecycleOwner owner, @ProgressMessage int messageId) {
        // The labelled block lets a complete inflation jump past the throw below; any path that
        // falls out of the nested checks ends at that throw.
        inflate:
        if (binding == null) {
            View view = LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.circular_progress_overlay, null, false);
            // missingId is moved to the next required ID before each lookup. If, say, the status
            // view is absent, it still holds R.id.status when the checks fall through, and the
            // exception names that view.
            int missingId = R.id.progress_card;
            // The card is only checked for presence here; it is not passed to the binding
            // constructor.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.progress_card) != null) {
                missingId = R.id.progress_indicator;
                CircularProgressIndicator progressIndicator =
                        (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                if (progressIndicator != null) {
                    missingId = R.id.status;
                    TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                    if (status != null) {
                        missingId = R.id.success_indicator;
                        ImageView successIndicator =
                                (ImageView) ViewBindings.findChildViewById(view, R.id.success_indicator);
                        if (successIndicator != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new CircularProgressOverlayBinding(root, progressIndicator, status, successIndicator, 2);
                            // Match-parent params make the overlay cover the whole parent, and
                            // because the view is added only on inflation, repeated shows do not
                            // stack overlays.
                            parentView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            // Registering here ties onDestroy to the owner, so the binding is
                            // dropped when the owner is destroyed.
                            owner.getLifecycle().addObserver(this);
                            break inflate;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Runs both after a fresh inflation and on later calls, making the overlay and its card
        // visible again after a hide and replacing the message with messageId.
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.progressCard.setVisibility(View.VISIBLE);
            binding.status.setText(messageId);
        }
    }

    /**
     * Hide the overlay
     */
    public final void hideOverlay() {
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
            // Removes any listener set by displaySuccess, so a later showOverlay starts without
            // the hide-on-touch behaviour.
            binding.progressCard.setOnTouchListener(null);
        }
    }

    /**
     * Display a success screen on top of the overlay with a checkmark when progress is completed.
     */
    public final void displaySuccess() {
        if (binding == null) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("CircularProgressOverlay");
            forest.d("Do nothing on displaySuccess since the overlay hasn't been displayed.");
            return;
        }
        binding.progressIndicator.setVisibility(View.INVISIBLE);
        binding.successIndicator.setVisibility(View.VISIBLE);
        // The message shown before success is saved so the touch listener can put it back.
        CharSequence currentStatus = binding.status.getText();
        binding.status.setText(R.string.text_sent_status);
        // The lambda reads the field rather than a captured binding, so after onDestroy clears it
        // a touch returns false without acting.
        binding.progressCard.setOnTouchListener((v, event) -> {
            // SwitchTouchListener kind 0 written out: a touch hides the overlay and puts the
            // message back.
            CircularProgressOverlayBinding shown = binding;
            if (shown == null) {
                return false;
            }
            // hideOverlay also removes this very listener; the local reference still lets the
            // views be reset for the next show.
            hideOverlay();
            shown.successIndicator.setVisibility(View.INVISIBLE);
            shown.progressIndicator.setVisibility(View.VISIBLE);
            shown.status.setText(currentStatus);
            // performClick gives a normal click its usual handling, and its result becomes the
            // touch result.
            return v.performClick();
        });
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Only the reference is dropped, so the next showOverlay inflates and adds a fresh
        // overlay.
        binding = null;
    }
}
