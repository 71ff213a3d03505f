/*
 * Draws what every reticle shares: a background color over the whole canvas, a rounded hole cut at
 * the reticle rectangle, and a stroked border around that hole. The constructor resolves colors
 * and sizes once from resources and the theme. computeBounds recomputes the rectangle from the
 * overlay's current size on each call. Subclasses call super.draw first and then paint on top,
 * using the same bounds and corner radius.
 */
package app.barcode.reticle;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;
import com.valrerio.otter_merchant.R;

public abstract class BaseReticle implements ReticleRenderer {
    /**
     * computeBounds reuses this object and returns it directly, so a later call overwrites what an
     * earlier caller holds.
     */
    public final RectF aspectBounds = new RectF();
    public final RectF bounds = new RectF();
    public final Paint backgroundPaint = new Paint();
    public final Paint clearPaint;
    public final float cornerRadius;
    public final Paint outlinePaint;
    public final BarcodeOverlay overlay;
    public final Paint strokePaint;

    public BaseReticle(BarcodeOverlay barcodeOverlay) {
        Paint stroke = new Paint();
        this.strokePaint = stroke;
        this.clearPaint = new Paint();
        this.outlinePaint = new Paint();
        this.overlay = barcodeOverlay;
        Context context = barcodeOverlay.getContext();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        // Touches the color helper class so it is initialized before use.
        Object colorHelperInit = ContextCompat.class;
        int strokeColor = ContextCompat.getColor(context, R.color.barcode_reticle_stroke);
        int backgroundColor = ContextCompat.getColor(context, R.color.barcode_reticle_background);
        float strokeWidth = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_stroke_width);
        // Theme attributes take precedence over the color resources. With resolveRefs set to true,
        // resolveAttribute follows references. The single TypedValue can be reused because each
        // result is read before the next lookup.
        boolean hasStrokeAttr = theme.resolveAttribute(R.attr.barcodeReticleStroke, typedValue, true);
        if (hasStrokeAttr) {
            strokeColor = typedValue.data;
        }
        boolean hasBackgroundAttr = theme.resolveAttribute(R.attr.barcodeReticleBackground, typedValue, true);
        if (hasBackgroundAttr) {
            backgroundColor = typedValue.data;
        }
        float radius = resources.getDimensionPixelOffset(R.dimen.barcode_reticle_corner_radius);
        this.cornerRadius = radius;
        stroke.setColor(strokeColor);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        Paint clear = this.clearPaint;
        clear.setStrokeWidth(strokeWidth);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.backgroundPaint.setColor(backgroundColor);
        Paint outline = this.outlinePaint;
        // -1 is opaque white as an ARGB int. The corner path effect rounds the joints of paths
        // drawn with this paint by the same radius as the reticle.
        outline.setColor(-1);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(strokeWidth);
        outline.setPathEffect(new CornerPathEffect(radius));
    }

    public final RectF computeBounds() {
        // For the 1x1 ratio on a 1080x1920 overlay, bounds is 0,0,1080,1920 and aspectBounds
        // becomes 270,690,810,1230, a centered square of 540.
        this.bounds.set(0.0f, 0.0f, this.overlay.getWidth(), this.overlay.getHeight());
        this.overlay.getReticleAspectRatio().computeRect(this.bounds, this.aspectBounds);
        return this.aspectBounds;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), this.backgroundPaint);
        // Punch the reticle area out of the background, then stroke its border.
        Paint paint = this.clearPaint;
        paint.setStyle(Paint.Style.FILL);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(computeBounds(), radius, radius, paint);
        // The clear paint's style is switched on every call. Stroking with it clears a band half
        // the stroke width outside the hole, so the border drawn next lands on transparent pixels
        // rather than over the background color.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(computeBounds(), radius, radius, paint);
        canvas.drawRoundRect(computeBounds(), radius, radius, this.strokePaint);
    }
}
