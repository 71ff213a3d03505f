package app.barcode.reticle;

import android.graphics.RectF;

public enum ReticleAspectRatio {
    ASPECT_RATIO_1x1;

    // Centers a square, half as large as the smaller side of the source, inside the source bounds.
    public final void computeRect(RectF source, RectF target) {
        target.set(source);
        // Only the 1x1 value reshapes the rect; any other value keeps the copy of source made
        // above.
        if (ordinal() != 0) {
            return;
        }
        // Right and bottom stand for width and height, so source must start at 0,0; e.g. 800x600
        // gives a 300 square at 250,150.
        float size = Math.min(source.right, source.bottom) * 0.5f;
        float left = (source.right - size) / 2.0f;
        float top = (source.bottom - size) / 2.0f;
        target.set(left, top, left + size, size + top);
    }
}
