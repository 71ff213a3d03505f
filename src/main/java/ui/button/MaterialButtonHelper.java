/*
 * Holds a MaterialButton's styling values in public fields and builds its background.
 * updateBackground assembles a RippleDrawable whose content is an InsetDrawable over a two-layer
 * LayerDrawable (a border layer, then the filled layer), plus a separate mask. The getters walk
 * back through those layers by fixed index, so they rely on that structure and return null before
 * the first build. updateShapeAppearance and updateStrokeColors push changes into the existing
 * layers without rebuilding, and updateInsets changes the insets and shifts padding to match.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.shape.AccountConfiguration;
import app.shape.ElevationDrawables;
import app.shape.EnumK;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.valrerio.otter_merchant.R;

public class MaterialButtonHelper {

    public final MaterialButton button;

    /**
     * Applied to all three ElevationDrawables when the background is built, and pushed into the
     * existing ones by updateShapeAppearance.
     */
    public EnumK shapeAppearanceModel;

    /**
     * Insets given to the InsetDrawable in updateBackground; changing them has no visible effect
     * until the next rebuild.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ElevationDrawables rippleMask;
    public RippleDrawable rippleDrawable;
    public int alpha;

    /**
     * When true, the border layer's stroke uses the theme's colorSurface instead of 0
     * (transparent), in both updateBackground and updateStrokeColors.
     */
    public boolean usesSurfaceColor = false;

    // When set, updateInsets does not rebuild the background.
    public boolean skipBackgroundUpdate = false;
    public boolean hasOverlay = false;
    public boolean shadowEnabled = true;
    public boolean checked;

    public MaterialButtonHelper(MaterialButton button, EnumK shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Picks layer 2 when the ripple has more than two layers and layer 1 when it has exactly two;
     * with no ripple or at most one layer it returns null.
     */
    public AccountConfiguration getBorderShape() {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
                ? rippleDrawable.getNumberOfLayers() > 2
                ? (AccountConfiguration) rippleDrawable.getDrawable(2)
                : (AccountConfiguration) rippleDrawable.getDrawable(1)
                : null;
    }

    /**
     * Reaches the LayerDrawable inside the InsetDrawable at ripple layer 0. Passing false returns
     * index 1, the tinted fill built as elevationDrawables; passing true returns index 0, the
     * transparent border layer.
     */
    public ElevationDrawables getShapeDrawable(boolean forRippleBackground) {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
                ? (ElevationDrawables) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                .getDrawable(!forRippleBackground ? 1 : 0)
                : null;
    }

    /**
     * The field is stored even when no drawables exist yet, so the next updateBackground uses it;
     * each existing layer is updated in place.
     */
    public void updateShapeAppearance(EnumK shapeAppearance) {
        this.shapeAppearanceModel = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getBorderShape() != null) {
            getBorderShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public void updateInsets(int top, int bottom) {
        int start = ViewCompat.getPaddingStart(button);
        int top_pad = button.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(button);
        int bottom_pad = button.getPaddingBottom();

        // Saved before overwriting, so the padding change below is the difference between the new
        // and old insets.
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!skipBackgroundUpdate) {
            updateBackground();
        }
        // Keeps the content at the same distance from the inset edge. For example, top padding 20
        // with the inset going from 6 to 10 gives 20 + 10 - 6 = 24.
        ViewCompat.setPaddingRelative(button,
                start,
                top_pad + top - oldInsetTop,
                end,
                bottom_pad + bottom - oldInsetBottom);
    }

    public void updateBackground() {
        ElevationDrawables elevationDrawables = new ElevationDrawables(shapeAppearanceModel);
        elevationDrawables.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(elevationDrawables, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(elevationDrawables, tintMode);
        }
        elevationDrawables.setStrokeWidth(strokeWidth, strokeColor);
        // Filled with Color.TRANSPARENT, so only its stroke shows; the stroke is 0 (transparent)
        // unless usesSurfaceColor supplies colorSurface.
        ElevationDrawables borderDrawable = new ElevationDrawables(shapeAppearanceModel);
        borderDrawable.setTint(Color.TRANSPARENT);
        int shadowColor = 0;
        if (usesSurfaceColor) {
            shadowColor = MaterialColors.getColor(button, R.attr.colorSurface);
        }
        borderDrawable.setStrokeWidth(strokeWidth, shadowColor);

        // The mask shares the shape appearance, so the ripple is bounded by the same shape, and it
        // is kept in rippleMask.
        ElevationDrawables maskDrawable = new ElevationDrawables(shapeAppearanceModel);
        rippleMask = maskDrawable;
        DrawableCompat.setTint(maskDrawable, -1);
        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        rippleDrawable = new RippleDrawable(
                rippleColorStateList,
                new InsetDrawable(
                        new LayerDrawable(new Drawable[]{borderDrawable, elevationDrawables}),
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom),
                rippleMask);


        // rippleDrawable was assigned just above, so getShapeDrawable(false) finds the new fill
        // layer, and setState syncs that layer with the button's current drawable state.
        button.setInternalBackground(rippleDrawable);
        ElevationDrawables background = getShapeDrawable(false);
        if (background != null) {
            background.setElevation(alpha);
            background.setState(button.getDrawableState());
        }
    }

    /**
     * Updates strokes in place on the current layers with the same colours updateBackground uses;
     * it does nothing before the first build, and the border is touched only when the fill layer
     * exists.
     */
    public void updateStrokeColors() {
        ElevationDrawables backgroundDrawable = getShapeDrawable(false);
        ElevationDrawables borderDrawable = getShapeDrawable(true);

        if (backgroundDrawable != null) {
            backgroundDrawable.setStrokeWidth(strokeWidth, strokeColor);
            if (borderDrawable != null) {
                int shadowColor = 0;
                if (usesSurfaceColor) {
                    shadowColor = MaterialColors.getColor(button, R.attr.colorSurface);
                }
                borderDrawable.setStrokeWidth(strokeWidth, shadowColor);
            }
        }
    }

}
