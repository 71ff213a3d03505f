package app.camera2;

import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.p_2;

import app.callback.TaskDispatcher;

import camerabuilders.ImageCardMapper;

/**
 * A {@link androidx.camera.core.impl.p_2} that holds a fixed set of options.
 */
public class Camera2Config implements p_2 {
    // The configuration for the implementation
    public final f_2 config;

    public Camera2Config(f_2 config) {
        this.config = config;
    }

    /**
     * Returns the config given at construction.
     */
    @Override
    public final f_2 j() {
        return config;
    }

    /**
     * Builder for a {@link Camera2Config}.
     */
    public static final class Builder implements ImageCardMapper<Camera2Config> {

        public final m_2 mutableConfig = m_2.E();

        /** Creates a Builder from existing options. */
        public static Camera2Config.Builder fromConfig(f_2 config) {
            Camera2Config.Builder camera2ConfigBuilder = new Camera2Config.Builder();
            // Fills the new builder from the given config through a TaskDispatcher holding both.
            config.f(new TaskDispatcher(1, camera2ConfigBuilder, config));
            return camera2ConfigBuilder;
        }

        @Override
        public final l_2 getDefaultValue() {
            // Calling this always throws NullPointerException.
            throw null;
        }

        /** Creates a new Camera2Config. */
        public final Camera2Config build() {
            // Each call wraps the builder's current options in a new Camera2Config.
            return new Camera2Config(n_2.D(this.mutableConfig));
        }
    }
}
