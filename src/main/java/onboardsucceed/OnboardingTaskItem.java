/*
 * Turns one OnboardingTaskModel into a FastAdapter row: createBinding inflates the option layout,
 * and bindView copies the model's icon, name and description resources and its click listener onto
 * that binding.
 */
package onboardsucceed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.ItemOnboardingOptionBinding;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;
import com.valrerio.otter_merchant.R;

import java.util.List;

/**
 * Row of the onboard-succeed task list: the task's icon, name and description; a tap on the row
 * runs the task's click listener.
 */
public final class OnboardingTaskItem
    extends ModelAbstractBindingItem<OnboardingTaskModel, ItemOnboardingOptionBinding> {

  public OnboardingTaskItem(OnboardingTaskModel task) {
    super(task);
  }

  @Override
  public int getType() {
    // Rows of this type share one view-type id, so the adapter recycles them only among
    // themselves.
    return R.id.onboarding_task_item;
  }

  @Override
  public ItemOnboardingOptionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // false: the adapter attaches the row itself, so the inflater must not add it to parent.
    return ItemOnboardingOptionBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindView(ItemOnboardingOptionBinding binding, List<Object> payloads) {
    binding.imageViewIcon.setImageResource(model.getIconResId());
    binding.textViewPrimary.setText(model.getNameResId());
    binding.textViewSecondary.setText(model.getDescriptionResId());
    // The listener is set again on every bind, so a recycled row never keeps the previous task's
    // listener.
    binding.rootView.setOnClickListener(model.getOnClickListener());
  }
}
