/*
 * Loops a clip: when the VideoView's playback completes, the listener seeks to 1 ms and starts
 * playing again.
 */
package app.printer8;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

  public final VideoView videoView;

  public VideoCompletionListener(VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    videoView.seekTo(1);
    videoView.start();
  }
}
