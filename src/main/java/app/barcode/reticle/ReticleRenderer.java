package app.barcode.reticle;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;

/**
 * Static reticles have nothing to animate, so the Animatable defaults do nothing and report not
 * running.
 */
public interface ReticleRenderer extends Animatable {
    void draw(Canvas canvas);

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
