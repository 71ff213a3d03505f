/*
 * Once the clip is prepared, stretches the VideoView along one axis by the ratio of the clip's and
 * the view's aspect ratios, then starts playback.
 */
package app.printer8;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

  public final VideoView videoView;

  public VideoPreparedListener(VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    float videoRatio = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
    float viewRatio = (float) videoView.getWidth() / videoView.getHeight();
    // A 1920x1080 clip in a 1000x1000 view gives 1.78, so X scales by 1.78.
    float ratio = videoRatio / viewRatio;
    if (ratio >= 1.f) {
      videoView.setScaleX(ratio);
    } else {
      videoView.setScaleY(1 / ratio);
    }
    videoView.start();
  }
}
