/*
 * Creates the SoundPool for the QR scan beep, configured for sonification and limited to one
 * stream, and ties its release to the fragment's lifecycle. The pool is returned for the component
 * to share.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.media.AudioAttributes;
import android.media.SoundPool;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dagger setup for the qr scan sound effect. The sound pool is released when the fragment is
 * destroyed.
 */
public abstract class PrinterQRScanModule {

  public static SoundPool provideSoundPool(PrinterQRScanFragment fragment) {
    AudioAttributes audioAttributes =
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();

    // With a maximum of one stream, a new play request while a sound is playing competes for that
    // single stream instead of mixing with it.
    SoundPool soundPool =
        new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(1).build();

    // The observer is attached to the fragment's own lifecycle, not its view lifecycle, so the
    // pool stays usable until the fragment itself is destroyed and is released after that.
    fragment
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override
              public void onDestroy(LifecycleOwner owner) {
                soundPool.release();
              }
            });

    return soundPool;
  }
}
