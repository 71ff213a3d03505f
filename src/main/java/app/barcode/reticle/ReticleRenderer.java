package app.barcode.reticle;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;

/**
 * Static reticles have nothing to animate, so the Animatable defaults do nothing and report not
 * running.
 */
public interface ReticleRenderer extends Animatable {
    void draw(Canvas canvas);

    /** Called when the overlay takes this renderer; starts its animation. */
    default void setup() {
        start();
    }

    /** Called when the overlay drops this renderer; stops its animation. */
    default void destroy() {
        stop();
    }

    @Override
    default boolean isRunning() {
        return false;
    }

    @Override
    default void start() {
    }

    @Override
    default void stop() {
    }
}
