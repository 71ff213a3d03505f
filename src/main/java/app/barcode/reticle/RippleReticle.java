/*
 * Draws the base reticle plus a ring that grows outward from it while fading and thinning. A
 * ReticleAnimation drives the ring, and its fields are read on each draw. The Animatable calls
 * forward to that animation, so setup and destroy from ReticleRenderer start and stop the ripple.
 */
package app.barcode.reticle;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;
import com.valrerio.otter_merchant.R;

public final class RippleReticle extends BaseReticle {
    public final int baseAlpha;
    public final ReticleAnimation rippleAnimation;
    public final RectF rippleBounds = new RectF();
    public final Paint ripplePaint = new Paint();
    /**
     * Pixels the ring moves outward on every side when ringOffset is 1.
     */
    public final int sizeOffset;
    public final int strokeWidth;

    public RippleReticle(BarcodeOverlay barcodeOverlay) {
        super(barcodeOverlay);
        Context context = barcodeOverlay.getContext();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        // Touches the color helper class so it is initialized before use.
        Object colorHelperInit = ContextCompat.class;
        int color = ContextCompat.getColor(context, R.color.barcode_reticle_ripple);
        // When the theme defines the stroke attribute, it replaces the ripple color resource, so
        // the ring and the border share the themed color.
        boolean hasStrokeAttr = theme.resolveAttribute(R.attr.barcodeReticleStroke, typedValue, true);
        if (hasStrokeAttr) {
            color = typedValue.data;
        }
        this.ripplePaint.setStyle(Paint.Style.STROKE);
        this.ripplePaint.setColor(color);
        this.sizeOffset = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_size_offset);
        this.strokeWidth = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_ripple_stroke_width);
        // Alpha of the resolved color, kept as the ceiling that the animated alpha scales down
        // from.
        this.baseAlpha = this.ripplePaint.getAlpha();
        this.rippleAnimation = new ReticleAnimation(barcodeOverlay);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = this.ripplePaint;
        ReticleAnimation reticleAnimation = this.rippleAnimation;
        // With a base alpha of 255 and an animated alpha of 0.5, the paint alpha is 127 after the
        // int cast. A stroke width of 8 at scale 0.5 draws 4 px.
        paint.setAlpha((int) (this.baseAlpha * reticleAnimation.alpha));
        paint.setStrokeWidth(this.strokeWidth * reticleAnimation.strokeScale);
        float offset = reticleAnimation.ringOffset * this.sizeOffset;
        RectF reticleRect = computeBounds();
        RectF rectF = this.rippleBounds;
        // A ringOffset of 0.5 with a 40 px size offset pushes each edge 20 px outside the reticle.
        rectF.set(reticleRect.left - offset, reticleRect.top - offset, reticleRect.right + offset, reticleRect.bottom + offset);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    public final boolean isRunning() {
        return this.rippleAnimation.isRunning();
    }

    @Override
    public final void start() {
        this.rippleAnimation.start();
    }

    @Override
    public final void stop() {
        this.rippleAnimation.stop();
    }
}
