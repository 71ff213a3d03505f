package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zaldavan.otter.mobile.feature.qrco.home.QrcoHomeActivity;

/**
 * Injects the activity once its context becomes available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

  public final HiltActivity activity;

  public ActivityContextListener(HiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltActivity activity = this.activity;
    // Simply injects the activity
    if (!activity.injected) {
      // Set before injecting, so a second context-available callback on the same activity does not
      // inject again.
      activity.injected = true;
      ActivityComponent component = (ActivityComponent) activity.generatedComponent();
      // The activity is expected to be a QrcoHomeActivity
      QrcoHomeActivity qrcoHomeActivity = (QrcoHomeActivity) activity;
      component.inject();
    }
  }
}
