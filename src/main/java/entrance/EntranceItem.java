/*
 * A FastAdapter row bound to one OnboardingEntrance. Each bind copies the entrance's icon, title
 * and description resource ids into the row's three views. The type id keeps these rows apart from
 * other view types in the same adapter.
 */
package entrance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.onboarding2.OnboardingEntrance;
import app.ui.binding2.ItemOnboardingOptionBinding;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;
import com.valrerio.otter_merchant.R;

import java.util.List;

/**
 * Row of the onboarding entrance list: the entrance's icon, title and description.
 */
public final class EntranceItem
    extends ModelAbstractBindingItem<OnboardingEntrance, ItemOnboardingOptionBinding> {

  /**
   * The entrance becomes the model that bindView reads.
   */
  public EntranceItem(OnboardingEntrance entrance) {
    super(entrance);
  }

  @Override
  public int getType() {
    return R.id.onboarding_entrance_item;
  }

  @Override
  public ItemOnboardingOptionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves attaching to the RecyclerView, while the parent still supplies layout
    // params.
    return ItemOnboardingOptionBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindView(ItemOnboardingOptionBinding binding, List<Object> payloads) {
    // Payloads are ignored; every bind, partial or not, resets all three views from resource ids.
    binding.imageViewIcon.setImageResource(model.iconRes);
    binding.textViewPrimary.setText(model.titleRes);
    binding.textViewSecondary.setText(model.descriptionRes);
  }
}
