package onboardsucceed;

import android.view.View;

/**
 * One task offered after a store was onboarded: its name, description, icon and what a tap does.
 */
public interface OnboardingTaskModel {
  int getNameResId();

  int getDescriptionResId();

  int getIconResId();

  View.OnClickListener getOnClickListener();
}
