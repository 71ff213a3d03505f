/*
 * ConstraintLayout that falls back to a Material surface background, tinted by an elevation
 * overlay for its current elevation.
 */
package com.zaldavan.internal.android.theme.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

public class CSSConstraintLayout extends ConstraintLayout {
    public CSSConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The check follows super, which has already applied any XML background, so that
        // background is kept.
        if (getBackground() == null) {
            setBackground(MaterialShapeDrawable.createWithElevationOverlay(context, getElevation()));
        }
    }
}
