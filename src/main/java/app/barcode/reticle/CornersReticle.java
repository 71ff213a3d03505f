/*
 * Adds a white outline on top of the base reticle, sized from the reticle bounds: either the full
 * rectangle or brackets at the top-left and bottom-right corners.
 */
package app.barcode.reticle;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

public final class CornersReticle extends BaseReticle {
    public final Path cornersPath = new Path();

    public CornersReticle(BarcodeOverlay barcodeOverlay) {
        super(barcodeOverlay);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        RectF rect = computeBounds();
        float width = rect.width();
        // For a 400 px wide rect, 400 / 320 = 1.25 is clamped to 1.0, which passes the 0.95 test
        // and selects the closed rectangle.
        float min = Math.min(width / (width * 0.8f), 1.0f);
        Path path = this.cornersPath;
        // The path is a reused field, so it is cleared before each frame's outline is built.
        path.reset();
        // Full outline when the corner length covers the sides, otherwise two opposite corner brackets.
        if (min > 0.95f) {
            path.moveTo(rect.left, rect.top);
            path.lineTo(rect.right, rect.top);
            path.lineTo(rect.right, rect.bottom);
            path.lineTo(rect.left, rect.bottom);
            path.close();
        } else {
            path.moveTo(rect.left, rect.top + (rect.height() * min));
            path.lineTo(rect.left, rect.top);
            path.lineTo(rect.left + (rect.width() * min), rect.top);
            path.moveTo(rect.right, rect.bottom - (rect.height() * min));
            path.lineTo(rect.right, rect.bottom);
            path.lineTo(rect.right - (min * rect.width()), rect.bottom);
        }
        canvas.drawPath(path, this.outlinePaint);
    }
}
