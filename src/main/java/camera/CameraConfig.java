package camera;

import androidx.camera.core.CameraSelector;

/** The camera a scan screen binds its preview and frame analysis to. */
public final class CameraConfig {
  public final CameraSelector selector;

  public CameraConfig(CameraSelector selector) {
    this.selector = selector;
  }
}
