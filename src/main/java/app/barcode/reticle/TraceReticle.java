/*
 * Draws a rectangle whose trail runs clockwise around the bounds from computeBounds, and a 2000 ms
 * ValueAnimator drives where the trail sits. The constructor stores the four corners clockwise
 * from top-left and a unit direction for each side, so side i runs from corner i along direction
 * i. Each draw turns the animated value into a distance along the perimeter and moves the cursor
 * to that point. It then extends the path for 30% of the perimeter, turning corners as needed.
 * start, stop and isRunning delegate to the animator.
 */
package app.barcode.reticle;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

import java.util.ArrayList;

public final class TraceReticle extends BaseReticle {
    public final ValueAnimator animator;
    /**
     * Corners clockwise from top-left, taken from the bounds once at construction; entry i pairs
     * with entry i of directions.
     */
    public final ArrayList corners = new ArrayList();
    public final PointF cursor = new PointF();
    /**
     * Unit steps along each side: right, down, left, up, in the same order as the corners.
     */
    public final ArrayList directions = new ArrayList();
    public final Path trailPath = new Path();

    public TraceReticle(BarcodeOverlay barcodeOverlay) {
        super(barcodeOverlay);
        RectF rect = computeBounds();
        PointF topLeft = new PointF(rect.left, rect.top);
        PointF topRight = new PointF(rect.right, rect.top);
        PointF bottomRight = new PointF(rect.right, rect.bottom);
        PointF bottomLeft = new PointF(rect.left, rect.bottom);
        this.corners.add(topLeft);
        this.corners.add(topRight);
        this.corners.add(bottomRight);
        this.corners.add(bottomLeft);
        this.directions.add(new Point(1, 0));
        this.directions.add(new Point(0, 1));
        this.directions.add(new Point(-1, 0));
        this.directions.add(new Point(0, -1));
        // The value runs past 1.0, and the modulo in draw wraps 1.0 to 1.1 back onto the first
        // tenth of the perimeter.
        ValueAnimator traceAnimator = ValueAnimator.ofFloat(0.0f, 1.1f);
        this.animator = traceAnimator;
        traceAnimator.setDuration(2000);
        traceAnimator.addUpdateListener(new OverlayInvalidator(barcodeOverlay));
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        this.trailPath.reset();
        RectF rect = computeBounds();
        float width = rect.width();
        float perimeter = (rect.height() + width) * 2.0f;
        int step = 0;
        int side = 0;
        // Example: 100 by 50 bounds give a perimeter of 300, and a value of 0.5 gives 150, which
        // passes the 100-long top side and lands 50 down the right side, at the bottom-right
        // corner.
        float distance = ((Float) this.animator.getAnimatedValue() * perimeter) % perimeter;
        // Find the side holding the head of the trail and move the cursor there.
        while (true) {
            if (side < 4) {
                float sideLength = side % 2 == 0 ? width : rect.height();
                if (distance <= sideLength) {
                    this.cursor.x = ((PointF) this.corners.get(side)).x + (((Point) this.directions.get(side)).x * distance);
                    this.cursor.y = ((PointF) this.corners.get(side)).y + (((Point) this.directions.get(side)).y * distance);
                    this.trailPath.moveTo(this.cursor.x, this.cursor.y);
                    break;
                }
                distance -= sideLength;
                side++;
            } else {
                break;
            }
        }
        // The trail is 30% of the perimeter long, 90 in the example, and the loop below turns at
        // most three corners.
        float remaining = perimeter * 0.3f;
        // Extend the trail clockwise over up to three sides until its length is used up.
        while (true) {
            if (step < 3) {
                int current = side % 4;
                int next = (side + 1) % 4;
                // Sides are axis-aligned, so this sum equals the straight distance from the cursor
                // to the next corner.
                float toCorner = Math.abs(((PointF) this.corners.get(next)).x - this.cursor.x) + Math.abs(((PointF) this.corners.get(next)).y - this.cursor.y);
                // In the example the cursor sits on bottom-right with 0 to go, so it moves on, and
                // then 100 >= 90 ends the trail 90 left along the bottom.
                if (toCorner >= remaining) {
                    float cursorX = this.cursor.x;
                    float endX = remaining * ((Point) this.directions.get(current)).x + cursorX;
                    float cursorY = this.cursor.y;
                    this.trailPath.lineTo(endX, cursorY + (remaining * ((Point) this.directions.get(current)).y));
                    break;
                }
                this.cursor.x = ((PointF) this.corners.get(next)).x;
                this.cursor.y = ((PointF) this.corners.get(next)).y;
                this.trailPath.lineTo(this.cursor.x, this.cursor.y);
                remaining -= toCorner;
                side = next;
                step++;
            } else {
                break;
            }
        }
        canvas.drawPath(this.trailPath, this.outlinePaint);
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }
}
